package net;

import com.ralnevio.v4.ak.fx;
import com.ralnevio.v4.ak.k;

/**
 * Read accessors for the login message. Each text field has a decoded String getter and a raw
 * bytes getter. has methods report presence, not a non-default value.
 */
public interface Protocol$DataPacket$LoginPacketOrBuilder extends fx {
    String getAppid();

    k getAppidBytes();

    int getCFromid();

    String getInfo();

    k getInfoBytes();

    String getMechanism();

    k getMechanismBytes();

    int getPusherid();

    String getSid();

    k getSidBytes();

    String getToken();

    k getTokenBytes();

    long getUserid();

    String getV();

    k getVBytes();

    String getVersion();

    k getVersionBytes();

    boolean hasAppid();

    boolean hasCFromid();

    boolean hasInfo();

    boolean hasMechanism();

    boolean hasPusherid();

    boolean hasSid();

    boolean hasToken();

    boolean hasUserid();

    boolean hasV();

    boolean hasVersion();
}
