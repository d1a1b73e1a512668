/*
 * Holds an immutable protobuf message with one enum field, sub type (field 1), and converts it to
 * and from the protobuf wire format. Each static parseFrom overload goes through PARSER to the
 * stream constructor, which reads tags until the input ends. A recognised sub type is stored and
 * marks bit 0 of bitField0_; any other number is kept as an unknown field. getSerializedSize
 * caches the encoded length, and writeTo writes field 1 only when that bit is set, then any
 * unknown fields. isInitialized passes only when a sub type was read or set.
 */
package net.selnedor;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Chat$BusinessPacket$BusinessHeader extends GeneratedMessage implements Chat$BusinessPacket$BusinessHeaderOrBuilder {
   /**
    * Built with the constructor that skips parsing; the static block below fills its default field
    * value.
    */
   private static final Chat$BusinessPacket$BusinessHeader defaultInstance = new Chat$BusinessPacket$BusinessHeader(true);
   private final UnknownFieldSet unknownFields;
   /**
    * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
    */
   public static Parser<Chat$BusinessPacket$BusinessHeader> PARSER = new Chat$BusinessPacket$BusinessHeader$1();
   /**
    * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
    */
   private byte memoizedIsInitialized;
   /**
    * -1 until getSerializedSize first runs; fields never change after construction, so the cached
    * value stays valid.
    */
   private int memoizedSerializedSize;
   public static final int SUB_TYPE_FIELD_NUMBER = 1;
   private static final long serialVersionUID = 0L;
   /**
    * Bit 0 records whether subType_ was actually present, independent of its value.
    */
   int bitField0_;
   /**
    * Holds TYPE_SR after initFields even when absent, so getSubType can return TYPE_SR while
    * hasSubType is false.
    */
   Chat$SubType subType_;

   static {
      // Without this, getSubType on the default instance would return null instead of TYPE_SR.
      defaultInstance.initFields();
   }

   Chat$BusinessPacket$BusinessHeader(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   private Chat$BusinessPacket$BusinessHeader(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static Chat$BusinessPacket$BusinessHeader getDefaultInstance() {
      return defaultInstance;
   }

   public Chat$BusinessPacket$BusinessHeader getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   Chat$BusinessPacket$BusinessHeader(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Sets the default first so a message without field 1 still reports TYPE_SR.
      this.initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
         while(!done) {
            int tag = input.readTag();
            switch(tag) {
            // Tag 0 is returned at end of input and ends the loop.
            case 0:
               done = true;
               break;
            // Tag 8 is field 1 shifted left by three with wire type 0 (varint): 1 << 3 | 0 = 8.
            case 8:
               int rawValue = input.readEnum();
               Chat$SubType value = Chat$SubType.valueOf(rawValue);
               // valueOf returns null for numbers outside the enum; the raw number is kept under
               // field 1 so it is written back unchanged, while the presence bit stays clear.
               if (value == null) {
                  unknownFields.mergeVarintField(1, rawValue);
               } else {
                  this.bitField0_ |= 1;
                  this.subType_ = value;
               }
               break;
            default:
               // parseUnknownField returns false on an end-group tag, which also ends this
               // message.
               if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly filled message travels with the exception so callers can inspect what was
         // read.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // Runs even on failure, so the unfinished message attached above still has its unknown
         // fields set.
         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Chat.internal_static_client_net_selnedor_BusinessPacket_BusinessHeader_descriptor;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds reflection accessors on first use to the table that Chat's static initializer
      // assigns.
      return Chat.internal_static_client_net_selnedor_BusinessPacket_BusinessHeader_fieldAccessorTable.ensureFieldAccessorsInitialized(Chat$BusinessPacket$BusinessHeader.class, Chat$BusinessPacket$BusinessHeader$Builder.class);
   }

   public Parser<Chat$BusinessPacket$BusinessHeader> getParserForType() {
      return PARSER;
   }

   public boolean hasSubType() {
      return (this.bitField0_ & 1) == 1;
   }

   public Chat$SubType getSubType() {
      return this.subType_;
   }

   private void initFields() {
      this.subType_ = Chat$SubType.TYPE_SR;
   }

   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      // Any cached answer is returned without rechecking the field.
      if (isInitialized != -1) {
         return isInitialized == 1;
      } else if (!this.hasSubType()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Fills the size cache before writing so later length queries don't recompute it.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.writeEnum(1, this.subType_.getNumber());
      }

      this.getUnknownFields().writeTo(output);
   }

   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            // For a sub type number below 128 this is one tag byte plus one value byte, 2 in
            // total.
            size += CodedOutputStream.computeEnumSize(1, this.subType_.getNumber());
         }

         // Unknown fields, such as an unrecognised sub type number, count toward the size and are
         // written by writeTo.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Delegates to the superclass, which substitutes its own replacement object during Java
    * serialization.
    */
   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   public static Chat$BusinessPacket$BusinessHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Chat$BusinessPacket$BusinessHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Chat$BusinessPacket$BusinessHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Chat$BusinessPacket$BusinessHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Chat$BusinessPacket$BusinessHeader parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
   }

   public static Chat$BusinessPacket$BusinessHeader parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static Chat$BusinessPacket$BusinessHeader parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static Chat$BusinessPacket$BusinessHeader parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static Chat$BusinessPacket$BusinessHeader parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
   }

   public static Chat$BusinessPacket$BusinessHeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   protected Chat$BusinessPacket$BusinessHeader$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      // The parent lets the builder notify an enclosing builder when it changes.
      Chat$BusinessPacket$BusinessHeader$Builder builder = new Chat$BusinessPacket$BusinessHeader$Builder(parent);
      return builder;
   }

   public Chat$BusinessPacket$BusinessHeader$Builder newBuilderForType() {
      return newBuilder();
   }

   public static Chat$BusinessPacket$BusinessHeader$Builder newBuilder() {
      return Chat$BusinessPacket$BusinessHeader$Builder.create();
   }

   public Chat$BusinessPacket$BusinessHeader$Builder toBuilder() {
      return newBuilder(this);
   }

   public static Chat$BusinessPacket$BusinessHeader$Builder newBuilder(Chat$BusinessPacket$BusinessHeader prototype) {
      // Starts from an empty builder and merges the prototype's fields into it; toBuilder relies
      // on this.
      return newBuilder().mergeFrom(prototype);
   }
}
