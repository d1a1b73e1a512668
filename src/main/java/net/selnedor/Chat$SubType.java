package net.selnedor;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum {@code client.net.chat.SubType}
 */
public enum Chat$SubType
    implements ProtocolMessageEnum {
  /**
   * <code>TYPE_SR = 1;</code>
   */
  TYPE_SR(0, 1),
  /**
   * <code>TYPE_DR = 2;</code>
   */
  TYPE_DR(1, 2),
  /**
   * <code>TYPE_RR = 3;</code>
   */
  TYPE_RR(2, 3),
  /**
   * <code>TYPE_SN = 4;</code>
   */
  TYPE_SN(3, 4),
  /**
   * <code>TYPE_MSG = 5;</code>
   */
  TYPE_MSG(4, 5),
  /**
   * <code>TYPE_REQ_HISTORY = 6;</code>
   */
  TYPE_REQ_HISTORY(5, 6),
  /**
   * <code>TYPE_REQ_LATEST = 7;</code>
   */
  TYPE_REQ_LATEST(6, 7),
  /**
   * <code>TYPE_RES_HISTORY = 8;</code>
   */
  TYPE_RES_HISTORY(7, 8),
  /**
   * <code>TYPE_RES_LATEST = 9;</code>
   */
  TYPE_RES_LATEST(8, 9),
  /**
   * <code>TYPE_UNREAD_MSG = 10;</code>
   */
  TYPE_UNREAD_MSG(9, 10),
  ;

  /**
   * <code>TYPE_SR = 1;</code>
   */
  public static final int TYPE_SR_VALUE = 1;
  /**
   * <code>TYPE_DR = 2;</code>
   */
  public static final int TYPE_DR_VALUE = 2;
  /**
   * <code>TYPE_RR = 3;</code>
   */
  public static final int TYPE_RR_VALUE = 3;
  /**
   * <code>TYPE_SN = 4;</code>
   */
  public static final int TYPE_SN_VALUE = 4;
  /**
   * <code>TYPE_MSG = 5;</code>
   */
  public static final int TYPE_MSG_VALUE = 5;
  /**
   * <code>TYPE_REQ_HISTORY = 6;</code>
   */
  public static final int TYPE_REQ_HISTORY_VALUE = 6;
  /**
   * <code>TYPE_REQ_LATEST = 7;</code>
   */
  public static final int TYPE_REQ_LATEST_VALUE = 7;
  /**
   * <code>TYPE_RES_HISTORY = 8;</code>
   */
  public static final int TYPE_RES_HISTORY_VALUE = 8;
  /**
   * <code>TYPE_RES_LATEST = 9;</code>
   */
  public static final int TYPE_RES_LATEST_VALUE = 9;
  /**
   * <code>TYPE_UNREAD_MSG = 10;</code>
   */
  public static final int TYPE_UNREAD_MSG_VALUE = 10;


  public final int getNumber() { return value; }

  public static Chat$SubType valueOf(int value) {
    switch (value) {
      case 1: return TYPE_SR;
      case 2: return TYPE_DR;
      case 3: return TYPE_RR;
      case 4: return TYPE_SN;
      case 5: return TYPE_MSG;
      case 6: return TYPE_REQ_HISTORY;
      case 7: return TYPE_REQ_LATEST;
      case 8: return TYPE_RES_HISTORY;
      case 9: return TYPE_RES_LATEST;
      case 10: return TYPE_UNREAD_MSG;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Chat$SubType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static Internal.EnumLiteMap<Chat$SubType>
      internalValueMap =
        new Chat$SubType$1();

  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    return getDescriptor().getValues().get(index);
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    return Chat.getDescriptor().getEnumTypes().get(2);
  }

  private static final Chat$SubType[] VALUES = values();

  public static Chat$SubType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }

  private final int index;
  private final int value;

  private Chat$SubType(int index, int value) {
    this.index = index;
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:client.net.chat.SubType)
}
