/*
 * Declares the read-only view shared by the login message and its builder. For each of the ten
 * fields it offers a presence check and a value getter, and each of the seven text fields also has
 * a ByteString getter.
 */
package net;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface Protocol$DataPacket$LoginPacketOrBuilder extends MessageOrBuilder {
    String getAppid();

    ByteString getAppidBytes();

    int getCFromid();

    String getInfo();

    ByteString getInfoBytes();

    String getMechanism();

    ByteString getMechanismBytes();

    int getPusherid();

    String getSid();

    ByteString getSidBytes();

    String getToken();

    ByteString getTokenBytes();

    long getUserid();

    String getV();

    ByteString getVBytes();

    String getVersion();

    ByteString getVersionBytes();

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
