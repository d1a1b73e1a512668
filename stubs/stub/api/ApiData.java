package stub.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in API server's data, in memory: players (and their profiles), topics with their
 * questions, friends, missions, contributions and props. Tests seed it; routes read and change it.
 */
public class ApiData {

    public static class Player {
        public long id;
        public String ticket;
        public String name;
        public int loginType;
        public String openId;
        public String headUrl = "";
        public String largeUrl = "";
        public String mainUrl = "";
        public String tinyUrl = "";
        public String title = "";
        public int gender;
        public long schoolId = -1;
        public String schoolName = "";
        public long money;
        public boolean secret;
        public int ladderLevel = 1;
        public int ladderStar;
        public int ladderMaxStar = 3;
        public int ladderScore;
        public int ladderTimes;
        public int ladderWins;
        public int plays;
        public int wins;
        public int losses;
        public int draws;
        public long totalScore;
        public long totalCostMillis;
        /** topic id -> the player's points in that topic */
        public final Map<Integer, Integer> topicScores = new HashMap<Integer, Integer>();
    }

    public static class Topic {
        public int id;
        public int parentId;
        public String name;
        public String url = "";
        public boolean locked;
        public boolean canContribute = true;
        public int status;
        public boolean recommended;
        public int plays;
        public final List<Question> questions = new ArrayList<Question>();
    }

    public static class Question {
        public long id;
        public int topicId;
        public String title;
        /** options[0] is the right answer */
        public String[] options;
        public String imgUrl = "";
    }

    public static class Mission {
        public int id;
        public int type;
        public String title;
        public int money;
        public int totalCount;
        public final Map<Long, Integer> done = new HashMap<Long, Integer>();
        public final Set<Long> picked = new HashSet<Long>();
    }

    public static class Contribution {
        public int id;
        public long userId;
        public int topicId;
        public String title;
        public String[] options;
        public String imgUrl = "";
        /** 0 waiting, 1 accepted, 2 refused */
        public int status;
        public long createTime = System.currentTimeMillis();
    }

    public static class Prop {
        public int id;
        public String name;
        /** the price of the 1st, 2nd, ... use in a round */
        public int[] prices;
    }

    public final Map<Long, Player> players = new LinkedHashMap<Long, Player>();
    public final Map<Integer, Topic> topics = new LinkedHashMap<Integer, Topic>();
    public final Map<Long, Set<Long>> friends = new HashMap<Long, Set<Long>>();
    /** friendType (1 renren, 3 weibo) -> player id -> the account bound there with /bind */
    public final Map<Integer, Map<Long, String>> bindings = new HashMap<Integer, Map<Long, String>>();
    /** "friendType:account" -> the accounts it is friends with on that network */
    public final Map<String, Set<String>> networkFriends = new HashMap<String, Set<String>>();
    public final Map<Integer, Mission> missions = new LinkedHashMap<Integer, Mission>();
    public final Map<Integer, Contribution> contributions = new LinkedHashMap<Integer, Contribution>();
    public final Map<Integer, Prop> props = new LinkedHashMap<Integer, Prop>();

    /** What /upgrade offers: the newest build, and the oldest one that may still run. */
    public int latestVersionCode = 1;
    public String latestVersion = "1.0";
    public int minVersionCode = 0;
    public String versionUrl = "";
    public String upgradeDesc = "";

    /** The home banners: /carouselActivity answers carouselType (1: the activities, 2: look at
     * /ad/recommend) with activities {name, imageUrl, gotoUrl, shareUrl}; /ad/recommend answers
     * recommendAds {description, picUrl, gotoUrl}. */
    public int carouselType = 1;
    public final List<String[]> activities = new ArrayList<String[]>();
    public final List<String[]> recommendAds = new ArrayList<String[]>();

    private long nextPlayerId = 10001;
    private long nextQuestionId = 1;

    public synchronized Player addPlayer(String name) {
        Player p = new Player();
        p.id = nextPlayerId++;
        p.name = name;
        p.ticket = UUID.randomUUID().toString();
        players.put(p.id, p);
        return p;
    }

    public synchronized Player playerByTicket(String ticket) {
        if (ticket == null) {
            return null;
        }
        for (Player p : players.values()) {
            if (ticket.equals(p.ticket)) {
                return p;
            }
        }
        return null;
    }

    public synchronized Topic addTopic(int id, int parentId, String name) {
        Topic t = new Topic();
        t.id = id;
        t.parentId = parentId;
        t.name = name;
        topics.put(id, t);
        return t;
    }

    public synchronized Question addQuestion(int topicId, String title, String... options) {
        Question q = new Question();
        q.id = nextQuestionId++;
        q.topicId = topicId;
        q.title = title;
        q.options = options;
        topics.get(topicId).questions.add(q);
        return q;
    }

    public synchronized Prop addProp(int id, String name, int... prices) {
        Prop p = new Prop();
        p.id = id;
        p.name = name;
        p.prices = prices;
        props.put(id, p);
        return p;
    }

    public synchronized boolean areFriends(long a, long b) {
        Set<Long> f = friends.get(a);
        return f != null && f.contains(b);
    }
}
