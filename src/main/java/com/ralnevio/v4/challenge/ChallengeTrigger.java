/*
 * Collects an opponent id and a topic id that may arrive separately, and starts a challenge once
 * both are set. A value of -1 marks an id as unset. Triggering stays true while either id is
 * pending, and each trigger call clears only the id it supplied once a session starts.
 */
package com.ralnevio.v4.challenge;

import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.quiz.Player;
import com.ralnevio.v4.quiz.Topic;
import com.meltavex.rrquiz.util.Logger;

public  enum ChallengeTrigger {

	INSTANCE;
	
	private static final String TAG = ChallengeTrigger.class.getSimpleName();

	long opponentId = -1;

	/**
	 * 默认为-1
	 */
	int topicId = -1;

	boolean triggering = false;

	private ChallengeSession startChallenge(long opponentId,
			int topicId) {

		Logger.d(TAG, "opponentId: "+opponentId+"|topicId: "+topicId);
		ChallengeSession sess = null;
		// Both ids must be set. Otherwise null is returned and the stored ids are kept for the
		// next call.
		if ((-1 != opponentId) && (-1 != topicId)) {

			Player myself = UserManager.INSTANCE.mMyself;

			Player player = new Player();

			Topic topic = new Topic();
			topic.mTopicId = topicId;

			player.mGameid = opponentId;

			sess = ChallengeStarter.INSTANCE
					.createStarting(myself, player, topic);
		}
		return sess;
	}

	public boolean hasTopicId() {
		return -1 != topicId;
	}

	public boolean isTriggering() {
		return triggering;
	}

	public void reset() {
		this.opponentId = -1;
		this.topicId = -1;
		this.triggering = false;
	}

	public void resetOpponetId() {
		this.opponentId = -1;
		// 如果topicId也没有有效,则就不应该处于主动的状态的了.
		if (-1 == this.topicId) {
			this.triggering = false;
		}
	}

	public void resetTopicId() {
		this.topicId = -1;
		if (-1 == this.opponentId) {
			this.triggering = false;
		}
	}

	public ChallengeSession triggerByOpponetId(long id) {
		this.opponentId = id;
		this.triggering = true;

		ChallengeSession sess = startChallenge(
				this.opponentId, this.topicId);

		if (null != sess) {

			this.resetOpponetId();
		}

		return sess;
	}

	public ChallengeSession triggerByTopicId(int id) {
		this.topicId = id;

		this.triggering = true;

		ChallengeSession sess = startChallenge(
				this.opponentId, this.topicId);

		// Example: triggerByOpponetId(42) with no topic returns null and keeps 42. A later
		// triggerByTopicId(7) starts the session and clears topicId. Because opponentId is still
		// 42, triggering stays true.
		if (null != sess) {
			this.resetTopicId();
		}

		return sess;
	}
}
