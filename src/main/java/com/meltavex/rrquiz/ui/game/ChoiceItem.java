package com.meltavex.rrquiz.ui.game;

/**
 * One option of a question and the layout (text or picture question) it shows in.
 */
class ChoiceItem {

    String text;

    GameModeConfig config;
}
