/*
 * Lists five chat content kinds as protobuf enum constants. Each constant carries its position in
 * the descriptor (index, from 0) and its wire number (value, from 1). valueOf(int) turns a wire
 * number back into a constant, and the value map wraps that lookup for the library.
 * valueOf(descriptor) maps by index after checking that the descriptor belongs to this enum.
 */
package net.selnedor;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum {@code client.net.chat.ContentType}
 */
public enum Chat$ContentType
    implements ProtocolMessageEnum {
  /**
   * <code>C_TEXT = 1;</code>
   */
  C_TEXT(0, 1),
  /**
   * <code>C_IMG = 2;</code>
   */
  C_IMG(1, 2),
  /**
   * <code>C_VOICE = 3;</code>
   */
  C_VOICE(2, 3),
  /**
   * <code>C_EMJ = 4;</code>
   */
  C_EMJ(3, 4),
  /**
   * <code>C_WEAK = 5;</code>
   */
  C_WEAK(4, 5),
  ;

  /**
   * <code>C_TEXT = 1;</code>
   */
  public static final int C_TEXT_VALUE = 1;
  /**
   * <code>C_IMG = 2;</code>
   */
  public static final int C_IMG_VALUE = 2;
  /**
   * <code>C_VOICE = 3;</code>
   */
  public static final int C_VOICE_VALUE = 3;
  /**
   * <code>C_EMJ = 4;</code>
   */
  public static final int C_EMJ_VALUE = 4;
  /**
   * <code>C_WEAK = 5;</code>
   */
  public static final int C_WEAK_VALUE = 5;


  /**
   * Returns the wire number; for example, C_VOICE gives 3 while its index is 2.
   */
  public final int getNumber() { return value; }

  /**
   * Numbers outside 1 to 5, including 0, give null rather than an exception, so callers must check
   * the result.
   */
  public static Chat$ContentType valueOf(int value) {
    switch (value) {
      case 1: return C_TEXT;
      case 2: return C_IMG;
      case 3: return C_VOICE;
      case 4: return C_EMJ;
      case 5: return C_WEAK;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Chat$ContentType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static Internal.EnumLiteMap<Chat$ContentType>
      internalValueMap =
        new Chat$ContentType$1();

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
    // Picks the enum at position 1 among the top-level enums of the Chat file descriptor.
    return Chat.getDescriptor().getEnumTypes().get(1);
  }

  /**
   * Cached result of values(); its order must match the descriptor's value order for
   * valueOf(descriptor) to pick the right constant.
   */
  private static final Chat$ContentType[] VALUES = values();

  public static Chat$ContentType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // Rejects a descriptor from any other enum type before it is used as an index.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }

  /**
   * Position in the descriptor's value list, used by getValueDescriptor and matching the
   * constant's slot in VALUES.
   */
  private final int index;
  private final int value;

  private Chat$ContentType(int index, int value) {
    this.index = index;
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:client.net.chat.ContentType)
}
