package net.selnedor;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class Chat {
   static Descriptors.FileDescriptor descriptor;
   static Descriptors.Descriptor internal_static_client_net_selnedor_BusinessPacket_BusinessHeader_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_client_net_selnedor_BusinessPacket_BusinessHeader_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_client_net_selnedor_BusinessPacket_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_client_net_selnedor_BusinessPacket_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_client_net_selnedor_ChatMsg_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_client_net_selnedor_ChatMsg_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_client_net_selnedor_DR_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_client_net_selnedor_DR_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_client_net_selnedor_HistroyResult_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_client_net_selnedor_HistroyResult_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_client_net_selnedor_LatestResult_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_client_net_selnedor_LatestResult_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_client_net_selnedor_Msg_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_client_net_selnedor_Msg_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_client_net_selnedor_RR_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_client_net_selnedor_RR_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_client_net_selnedor_ReqHistory_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_client_net_selnedor_ReqHistory_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_client_net_selnedor_ReqLatest_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_client_net_selnedor_ReqLatest_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_client_net_selnedor_SN_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_client_net_selnedor_SN_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_client_net_selnedor_SR_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_client_net_selnedor_SR_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_client_net_selnedor_UnReadMsgs_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_client_net_selnedor_UnReadMsgs_fieldAccessorTable;

   private Chat() {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   static {
      String[] descriptorData = new String[]{"\n\nchat.proto\u0012\u000fclient.net.chat\"\u0081\u0001\n\u0002SR\u0012\f\n\u0004toid\u0018\u0001 \u0002(\u0004\u0012\u000e\n\u0006msgkey\u0018\u0002 \u0002(\u0004\u0012\u0014\n\flast_msg_key\u0018\u0003 \u0002(\u0004\u0012\u000f\n\u0007localid\u0018\u0004 \u0002(\u0004\u0012\u000e\n\u0006fromid\u0018\u0005 \u0002(\u0004\u0012\u0012\n\nerror_code\u0018\u0006 \u0001(\r\u0012\u0012\n\nerror_info\u0018\u0007 \u0001(\f\"A\n\u0002DR\u0012\f\n\u0004from\u0018\u0001 \u0002(\u0004\u0012\n\n\u0002to\u0018\u0002 \u0002(\u0004\u0012\u000e\n\u0006msgkey\u0018\u0003 \u0002(\u0004\u0012\u0011\n\tchat_type\u0018\u0004 \u0002(\r\"S\n\u0002RR\u0012\f\n\u0004from\u0018\u0001 \u0002(\u0004\u0012\n\n\u0002to\u0018\u0002 \u0002(\u0004\u0012\u000e\n\u0006msgkey\u0018\u0003 \u0002(\u0004\u0012\u0011\n\tchat_type\u0018\u0004 \u0002(\r\u0012\u0010\n\bext_flag\u0018\u0005 \u0002(\r\"O\n\u0002SN\u0012\f\n\u0004from\u0018\u0001 \u0002(\u0004\u0012\n\n\u0002to\u0018\u0002 \u0002(\u0004\u0012\u0011\n\tchat_type\u0018\u0003 \u0002(\r\u0012\r\n\u0005maxid\u0018\u0004 \u0002(\u0004\u0012\r\n\u0005count\u0018\u0005 \u0002(\r\"\u00d5\u0003\n\u0003Msg\u00122\n\fcontent_type\u0018\u0001 \u0002(\u000e2\u001c.client.net.chat.ContentType\u0012\n\n\u0002to\u0018\u0002 \u0002(\u0004\u0012\f\n\u0004from\u0018\u0003 \u0002(\u0004\u0012*\n\bmsg_type\u0018\u0004 \u0002(\u000e2\u0018.client.net.chat.MsgType\u0012\f\n\u0004time\u0018\u0005 \u0001(\u0004\u0012\u000e\n\u0006msgkey\u0018\u0006 \u0001(\u0004\u0012\u0013\n\u000blast_msgkey\u0018\u0007 \u0001(\u0004\u0012\r\n\u0005fname\u0018\b \u0001(\f\u0012\u000f\n\u0007localid\u0018\t \u0001(\u0004\u0012\f\n\u0004text\u0018\n \u0001(\f\u0012\u0017\n\u000fsender_head_url\u0018\r \u0001(\f\u0012\u0014\n\fimg_main_url\u0018\u000e \u0001(\f\u0012\u0015\n\rimg_large_url\u0018\u000f \u0001(\f\u0012\u0017\n\u000fimg_large_width\u0018\u0010 \u0001(\r\u0012\u0018\n\u0010img_large_height\u0018\u0011 \u0001(\r\u0012\u0015\n\rexchange_flag\u0018\u0012 \u0001(\r\u0012\u0017\n\u000fexchange_msg_id\u0018\u0013 \u0001(\u0004\u0012\u001f\n\u0017exchange_mosaic_img_url\u0018\u0014 \u0001(\f\u0012\u0011\n\tvoice_url\u0018\u0015 \u0001(\f\u0012\u0016\n\u000evoice_duration\u0018\u0016 \u0001(\r\"I\n\nReqHistory\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0004\u0012\f\n\u0004toid\u0018\u0002 \u0002(\u0004\u0012\u0012\n\nlmax_msgid\u0018\u0003 \u0002(\u0004\u0012\r\n\u0005count\u0018\u0004 \u0002(\r\"H\n\tReqLatest\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0004\u0012\f\n\u0004toid\u0018\u0002 \u0002(\u0004\u0012\u0012\n\nlmax_msgid\u0018\u0003 \u0002(\u0004\u0012\r\n\u0005count\u0018\u0004 \u0002(\r\"L\n\fLatestResult\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0004\u0012\r\n\u0005count\u0018\u0002 \u0002(\r\u0012!\n\u0003msg\u0018\u0003 \u0003(\u000b2\u0014.client.net.chat.Msg\"M\n\rHistroyResult\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0004\u0012\r\n\u0005count\u0018\u0002 \u0002(\r\u0012!\n\u0003msg\u0018\u0003 \u0003(\u000b2\u0014.client.net.chat.Msg\"/\n\nUnReadMsgs\u0012!\n\u0003msg\u0018\u0001 \u0003(\u000b2\u0014.client.net.chat.Msg\"\u00b1\u0003\n\u0007ChatMsg\u0012\u001f\n\u0002sr\u0018\u0001 \u0001(\u000b2\u0013.client.net.chat.SR\u0012\u001f\n\u0002dr\u0018\u0002 \u0001(\u000b2\u0013.client.net.chat.DR\u0012\u001f\n\u0002rr\u0018\u0003 \u0001(\u000b2\u0013.client.net.chat.RR\u0012\u001f\n\u0002sn\u0018\u0004 \u0001(\u000b2\u0013.client.net.chat.SN\u0012!\n\u0003msg\u0018\u0005 \u0001(\u000b2\u0014.client.net.chat.Msg\u00120\n\u000breq_history\u0018\u0006 \u0001(\u000b2\u001b.client.net.chat.ReqHistory\u0012.\n\nreq_latest\u0018\u0007 \u0001(\u000b2\u001a.client.net.chat.ReqLatest\u00126\n\u000ehistory_result\u0018\b \u0001(\u000b2\u001e.client.net.chat.HistroyResult\u00124\n\rlatest_result\u0018\t \u0001(\u000b2\u001d.client.net.chat.LatestResult\u0012/\n\nunread_msg\u0018\n \u0001(\u000b2\u001b.client.net.chat.UnReadMsgs\"\u00b6\u0001\n\u000eBusinessPacket\u0012?\n\u0007bheader\u0018\u0001 \u0002(\u000b2..client.net.chat.BusinessPacket.BusinessHeader\u0012%\n\u0003msg\u0018\u0002 \u0002(\u000b2\u0018.client.net.chat.ChatMsg\u001a<\n\u000eBusinessHeader\u0012*\n\bsub_type\u0018\u0001 \u0002(\u000e2\u0018.client.net.chat.SubType*j\n\u0007MsgType\u0012\n\n\u0006T_CHAT\u0010\u0001\u0012\u000f\n\u000bT_CHAT_SELF\u0010\u0002\u0012\u000b\n\u0007T_GROUP\u0010\u0003\u0012\u0010\n\fT_GROUP_SELF\u0010\u0004\u0012\u0010\n\fT_CHAT_RETRY\u0010\u0005\u0012\u0011\n\rT_GROUP_RETRY\u0010\u0006*H\n\u000bContentType\u0012\n\n\u0006C_TEXT\u0010\u0001\u0012\t\n\u0005C_IMG\u0010\u0002\u0012\u000b\n\u0007C_VOICE\u0010\u0003\u0012\t\n\u0005C_EMJ\u0010\u0004\u0012\n\n\u0006C_WEAK\u0010\u0005*\u00b6\u0001\n\u0007SubType\u0012\u000b\n\u0007TYPE_SR\u0010\u0001\u0012\u000b\n\u0007TYPE_DR\u0010\u0002\u0012\u000b\n\u0007TYPE_RR\u0010\u0003\u0012\u000b\n\u0007TYPE_SN\u0010\u0004\u0012\f\n\bTYPE_MSG\u0010\u0005\u0012\u0014\n\u0010TYPE_REQ_HISTORY\u0010\u0006\u0012\u0013\n\u000fTYPE_REQ_LATEST\u0010\u0007\u0012\u0014\n\u0010TYPE_RES_HISTORY\u0010\b\u0012\u0013\n\u000fTYPE_RES_LATEST\u0010\t\u0012\u0013\n\u000fTYPE_UNREAD_MSG\u0010\n"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            Chat.descriptor = root;
            Chat.internal_static_client_net_selnedor_SR_descriptor = Chat.getDescriptor().getMessageTypes().get(0);
            Chat.internal_static_client_net_selnedor_SR_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Chat.internal_static_client_net_selnedor_SR_descriptor, new String[]{"Toid", "Msgkey", "LastMsgKey", "Localid", "Fromid", "ErrorCode", "ErrorInfo"});
            Chat.internal_static_client_net_selnedor_DR_descriptor = Chat.getDescriptor().getMessageTypes().get(1);
            Chat.internal_static_client_net_selnedor_DR_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Chat.internal_static_client_net_selnedor_DR_descriptor, new String[]{"From", "To", "Msgkey", "ChatType"});
            Chat.internal_static_client_net_selnedor_RR_descriptor = Chat.getDescriptor().getMessageTypes().get(2);
            Chat.internal_static_client_net_selnedor_RR_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Chat.internal_static_client_net_selnedor_RR_descriptor, new String[]{"From", "To", "Msgkey", "ChatType", "ExtFlag"});
            Chat.internal_static_client_net_selnedor_SN_descriptor = Chat.getDescriptor().getMessageTypes().get(3);
            Chat.internal_static_client_net_selnedor_SN_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Chat.internal_static_client_net_selnedor_SN_descriptor, new String[]{"From", "To", "ChatType", "Maxid", "Count"});
            Chat.internal_static_client_net_selnedor_Msg_descriptor = Chat.getDescriptor().getMessageTypes().get(4);
            Chat.internal_static_client_net_selnedor_Msg_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Chat.internal_static_client_net_selnedor_Msg_descriptor, new String[]{"ContentType", "To", "From", "MsgType", "Time", "Msgkey", "LastMsgkey", "Fname", "Localid", "Text", "SenderHeadUrl", "ImgMainUrl", "ImgLargeUrl", "ImgLargeWidth", "ImgLargeHeight", "ExchangeFlag", "ExchangeMsgId", "ExchangeMosaicImgUrl", "VoiceUrl", "VoiceDuration"});
            Chat.internal_static_client_net_selnedor_ReqHistory_descriptor = Chat.getDescriptor().getMessageTypes().get(5);
            Chat.internal_static_client_net_selnedor_ReqHistory_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Chat.internal_static_client_net_selnedor_ReqHistory_descriptor, new String[]{"Id", "Toid", "LmaxMsgid", "Count"});
            Chat.internal_static_client_net_selnedor_ReqLatest_descriptor = Chat.getDescriptor().getMessageTypes().get(6);
            Chat.internal_static_client_net_selnedor_ReqLatest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Chat.internal_static_client_net_selnedor_ReqLatest_descriptor, new String[]{"Id", "Toid", "LmaxMsgid", "Count"});
            Chat.internal_static_client_net_selnedor_LatestResult_descriptor = Chat.getDescriptor().getMessageTypes().get(7);
            Chat.internal_static_client_net_selnedor_LatestResult_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Chat.internal_static_client_net_selnedor_LatestResult_descriptor, new String[]{"Id", "Count", "Msg"});
            Chat.internal_static_client_net_selnedor_HistroyResult_descriptor = Chat.getDescriptor().getMessageTypes().get(8);
            Chat.internal_static_client_net_selnedor_HistroyResult_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Chat.internal_static_client_net_selnedor_HistroyResult_descriptor, new String[]{"Id", "Count", "Msg"});
            Chat.internal_static_client_net_selnedor_UnReadMsgs_descriptor = Chat.getDescriptor().getMessageTypes().get(9);
            Chat.internal_static_client_net_selnedor_UnReadMsgs_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Chat.internal_static_client_net_selnedor_UnReadMsgs_descriptor, new String[]{"Msg"});
            Chat.internal_static_client_net_selnedor_ChatMsg_descriptor = Chat.getDescriptor().getMessageTypes().get(10);
            Chat.internal_static_client_net_selnedor_ChatMsg_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Chat.internal_static_client_net_selnedor_ChatMsg_descriptor, new String[]{"Sr", "Dr", "Rr", "Sn", "Msg", "ReqHistory", "ReqLatest", "HistoryResult", "LatestResult", "UnreadMsg"});
            Chat.internal_static_client_net_selnedor_BusinessPacket_descriptor = Chat.getDescriptor().getMessageTypes().get(11);
            Chat.internal_static_client_net_selnedor_BusinessPacket_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Chat.internal_static_client_net_selnedor_BusinessPacket_descriptor, new String[]{"Bheader", "Msg"});
            Chat.internal_static_client_net_selnedor_BusinessPacket_BusinessHeader_descriptor = Chat.internal_static_client_net_selnedor_BusinessPacket_descriptor.getNestedTypes().get(0);
            Chat.internal_static_client_net_selnedor_BusinessPacket_BusinessHeader_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Chat.internal_static_client_net_selnedor_BusinessPacket_BusinessHeader_descriptor, new String[]{"SubType"});
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
   }
}
