/*
 * Price list for one prop type: a list of integer prices tied to mPropId.
 */
package com.ralnevio.v4.quiz;

import java.util.ArrayList;

public class PropPrice{
	/**道具类型id*/
	public int mPropId;
    public ArrayList<Integer> mPriceArray;
}
