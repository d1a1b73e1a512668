package net;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

import net.selnedor.Chat;

public final class Protocol {
    private Protocol() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static Descriptors.Descriptor internal_static_client_net_Packet_PacketHeader_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_client_net_Packet_PacketHeader_fieldAccessorTable;
    static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\u000eprotocol.proto\u0012\nclient.net\u001a\nchat.proto\"\u00ca\u0003\n\nDataPacket\u00121\n\u0006header\u0018\u0001 \u0002(\u000b2!.client.net.DataPacket.DataHeader\u0012\u000f\n\u0007content\u0018\u0002 \u0001(\f\u001aS\n\nDataHeader\u0012\r\n\u0005ptype\u0018\u0001 \u0002(\r\u0012\r\n\u0005btype\u0018\u0002 \u0002(\r\u0012\u000b\n\u0003sid\u0018\u0003 \u0002(\t\u0012\u000b\n\u0003uid\u0018\u0004 \u0002(\u0004\u0012\r\n\u0005dtype\u0018\u0005 \u0001(\r\u001a\u00b5\u0001\n\u000bLoginPacket\u0012\u000e\n\u0006userid\u0018\u0001 \u0002(\u0004\u0012\u000b\n\u0003sid\u0018\u0002 \u0002(\t\u0012\u0010\n\bc_fromid\u0018\u0003 \u0002(\r\u0012\r\n\u0005appid\u0018\u0004 \u0002(\t\u0012\u000f\n\u0007version\u0018\u0005 \u0002(\t\u0012\u0011\n\tmechanism\u0018\u0006 \u0002(\t\u0012\r\n\u0005token\u0018\u0007 \u0001(\t\u0012\u0012\n\u0004info\u0018\b \u0001(\t:\u0004NULL\u0012\u000f\n\u0001v\u0018\t \u0001(\t:\u0004NULL\u0012\u0010\n\bpusherid\u0018\n \u0002(\r\u001a+\n\bLoig",
                "nAck\u0012\u0012\n\nrandom_str\u0018\u0001 \u0002(\t\u0012\u000b\n\u0003sid\u0018\u0002 \u0002(\t\u001a\u001e\n\nAuthPacket\u0012\u0010\n\bauth_str\u0018\u0001 \u0002(\t\u001a\u001e\n\u0007AuthAck\u0012\u0013\n\u000bauth_result\u0018\u0001 \u0002(\t\"\u00c1\u0001\n\u0006Packet\u0012/\n\u0006header\u0018\u0001 \u0002(\u000b2\u001f.client.net.Packet.PacketHeader\u0012\u000f\n\u0007content\u0018\u0002 \u0002(\f\u001au\n\fPacketHeader\u0012\u0012\n\u0007routeid\u0018\u0001 \u0002(\u0004:\u00010\u0012\u0019\n\nencryption\u0018\u0002 \u0001(\b:\u0005false\u0012\u001a\n\u000bcompression\u0018\u0003 \u0001(\b:\u0005false\u0012\u001a\n\bencoding\u0018\u0004 \u0002(\f:\bprotobuf"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_client_net_DataPacket_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        internal_static_client_net_DataPacket_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_client_net_DataPacket_descriptor,
                                new String[]{"Header", "Content",});
                        internal_static_client_net_DataPacket_DataHeader_descriptor =
                                internal_static_client_net_DataPacket_descriptor.getNestedTypes().get(0);
                        internal_static_client_net_DataPacket_DataHeader_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_client_net_DataPacket_DataHeader_descriptor,
                                new String[]{"Ptype", "Btype", "Sid", "Uid", "Dtype",});
                        internal_static_client_net_DataPacket_LoginPacket_descriptor =
                                internal_static_client_net_DataPacket_descriptor.getNestedTypes().get(1);
                        internal_static_client_net_DataPacket_LoginPacket_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_client_net_DataPacket_LoginPacket_descriptor,
                                new String[]{"Userid", "Sid", "CFromid", "Appid", "Version", "Mechanism", "Token", "Info", "V", "Pusherid",});
                        internal_static_client_net_DataPacket_LoignAck_descriptor =
                                internal_static_client_net_DataPacket_descriptor.getNestedTypes().get(2);
                        internal_static_client_net_DataPacket_LoignAck_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_client_net_DataPacket_LoignAck_descriptor,
                                new String[]{"RandomStr", "Sid",});
                        internal_static_client_net_DataPacket_AuthPacket_descriptor =
                                internal_static_client_net_DataPacket_descriptor.getNestedTypes().get(3);
                        internal_static_client_net_DataPacket_AuthPacket_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_client_net_DataPacket_AuthPacket_descriptor,
                                new String[]{"AuthStr",});
                        internal_static_client_net_DataPacket_AuthAck_descriptor =
                                internal_static_client_net_DataPacket_descriptor.getNestedTypes().get(4);
                        internal_static_client_net_DataPacket_AuthAck_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_client_net_DataPacket_AuthAck_descriptor,
                                new String[]{"AuthResult",});
                        internal_static_client_net_Packet_descriptor =
                                getDescriptor().getMessageTypes().get(1);
                        internal_static_client_net_Packet_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_client_net_Packet_descriptor,
                                new String[]{"Header", "Content",});
                        internal_static_client_net_Packet_PacketHeader_descriptor =
                                internal_static_client_net_Packet_descriptor.getNestedTypes().get(0);
                        internal_static_client_net_Packet_PacketHeader_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_client_net_Packet_PacketHeader_descriptor,
                                new String[]{"Routeid", "Encryption", "Compression", "Encoding",});
                        return null;
                    }
                };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        Chat.getDescriptor(),
                }, assigner);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static Descriptors.Descriptor internal_static_client_net_DataPacket_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_client_net_DataPacket_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_client_net_DataPacket_DataHeader_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_client_net_DataPacket_DataHeader_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_client_net_DataPacket_LoginPacket_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_client_net_DataPacket_LoginPacket_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_client_net_DataPacket_LoignAck_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_client_net_DataPacket_LoignAck_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_client_net_DataPacket_AuthPacket_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_client_net_DataPacket_AuthPacket_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_client_net_DataPacket_AuthAck_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_client_net_DataPacket_AuthAck_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_client_net_Packet_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_client_net_Packet_fieldAccessorTable;

}
