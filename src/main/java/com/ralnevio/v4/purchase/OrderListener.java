/*
 * Receives purchase outcomes: billing finish gives a code and extras keyed by TRADEID and PAYCODE,
 * and init finish gives a code.
 */
package com.ralnevio.v4.purchase;

import java.util.HashMap;

public interface OrderListener
{
	public static final String TRADEID = "TradeID";
	  public static final String PAYCODE = "Paycode";

	  public abstract void onBillingFinish(int eventCode, HashMap balance);

	  public abstract void onInitFinish(int eventCode);
}
