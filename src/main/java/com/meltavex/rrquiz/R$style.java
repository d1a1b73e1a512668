/*
 * Holds integer identifiers for the app's style resources, one public static final int per style,
 * so code can name a style through a constant instead of a raw number. The class has no behaviour
 * of its own: it is only read, and each value stands for one entry in the packaged resource table.
 */
package com.meltavex.rrquiz;

public final class R$style
{
    /**
     * Each value must stay in step with the resource table the app is packaged with; changing one
     * by hand makes lookups resolve to a different style or to none.
     */
    public static final int AnimBottom = 2131230746;
    public static final int AppBaseTheme = 2131230721;
    public static final int AppTheme = 2131230722;
    public static final int CustomProgressDialog = 2131230720;
    public static final int GameResultLadderButtons = 2131230752;
    public static final int GameRulesPrefix = 2131230751;
    public static final int HomeAnimation2 = 2131230749;
    public static final int HomeTheme = 2131230748;
    public static final int LoginAnimation = 2131230750;
    public static final int PublicNoticeDialog = 2131230753;
    public static final int QuizUpDialog = 2131230740;
    public static final int QuizupConceptDialog = 2131230744;
    public static final int addFriendButton = 2131230727;
    public static final int chatProgressBar = 2131230732;
    public static final int chat_message_from_text = 2131230754;
    public static final int chat_message_to_text = 2131230755;
    public static final int desktop_counter = 2131230725;
    public static final int dialog = 2131230736;
    public static final int dialog_full_screen = 2131230735;
    public static final int download_dialog_style = 2131230745;
    public static final int friendlist_tab_button = 2131230723;
    public static final int friend_transparent = 2131230737;
    public static final int homeBottomButton = 2131230728;
    public static final int homeCenterButton = 2131230726;
    public static final int ladderHomeButton = 2131230730;
    public static final int loginButton = 2131230729;
    public static final int myGridViewStyle = 2131230756;
    public static final int progressBar = 2131230731;
    public static final int progressbarStyle_Horizontal_White = 2131230733;
    public static final int quizup_dialog_cancel_btn_text = 2131230741;
    public static final int quizup_dialog_list_item_text = 2131230743;
    public static final int quizup_dialog_ok_btn_text = 2131230742;
    public static final int shareTransparent = 2131230738;
    public static final int share_dialog_style = 2131230747;
    public static final int topictree_button = 2131230724;
    public static final int transparent = 2131230734;
    public static final int waitingTransparent = 2131230739;

    /**
     * Instances carry no state; every member is static and is read through the class name.
     */
    public R$style()
    {
    }
}
