package net;

import com.ralnevio.v4.ak.fx;
import com.ralnevio.v4.ak.k;

public interface Protocol$DataPacket$LoignAckOrBuilder extends

        fx {

    // required string randomStr = 1;
    boolean hasRandomStr();

    /**
     * Returns "" when unset; use hasRandomStr to tell the cases apart.
     */
    String getRandomStr();

    k getRandomStrBytes();

    // required string sid = 2;
    boolean hasSid();

    String getSid();

    k getSidBytes();
}
