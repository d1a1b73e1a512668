/*
 * Keeps a TCP link to the talk server. onBeginConnection opens the socket and starts a listener
 * thread that pushes raw bytes into the shared static buffer. It then sends a login packet and
 * loops, decoding framed packets from that buffer and passing them to processPacket. Protobuf
 * packets drive a login-then-auth handshake tracked in mCurrentState, after which onConnectReady
 * runs and an alarm-driven heartbeat starts. Every outgoing write goes through the synchronized
 * safeWriteByte; I/O or protobuf parse failures end in onConnectionLost, and endKeepConnection and
 * closeAllStreamAndSocket tear the link down.
 */
package com.meltavex.mobile.android.network.talk.messagecenter;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.protobuf.InvalidProtocolBufferException;
import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.eventhandler.IMessage2;
import com.meltavex.mobile.android.network.talk.utils.Config;
import com.meltavex.mobile.android.network.talk.utils.ProtobufUtils;
import com.meltavex.mobile.android.network.talk.utils.SystemService;
import com.meltavex.mobile.android.network.talk.utils.T;
import com.meltavex.mobile.android.network.talk.xmpp.node.Body;
import com.meltavex.mobile.android.network.talk.xmpp.node.Message;
import com.ralnevio.v4.connection.GameConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.Protocol;
import net.Protocol$DataPacket;
import net.Protocol$DataPacket$AuthAck;
import net.Protocol$DataPacket$LoignAck;
import net.ProtocolFactory;
import net.selnedor.Chat;
import net.selnedor.Chat$BusinessPacket;
import net.selnedor.Chat$SubType;
import net.Protocol$Packet;
import net.selnedor.Chat$Msg;

public class SocketConnection extends Connection {

	// ==================状态机 begin==================
	private static final int BUILD_STATUS = 0;
	/**
	 * The *_STATUS values index STATE_LIST to give the next state, while the *_NODE values are
	 * only keys of NODE_STR_MAP. For example, in BUILD_STATUS (0), STATE_LIST[0] yields
	 * AUTH_STATUS (1), and from there STATE_LIST[1] yields RESP_STATUS (2).
	 */
	private static final int BUILD_NODE = 1;

	private static final int RESP_STATUS = 2;
	private static final int RESPONSE_NODE = 3;

	private static final int AUTH_STATUS = 1;
	private static final int AUTH_NODE = 0;

	private static final int COMM_STATUS = 3;
	private static final int CLOSE_STATUS = 4;
	private static final int CLOSE_NODE = 2;
	// ==================状态机 end==================

	private static final int[] STATE_LIST = {
			
			
			AUTH_STATUS,// BUILD_STATUS=>AUTH_STATUS
			RESP_STATUS,// AUTH_STATUS=>RESP_STATUS
			COMM_STATUS,// RESP_STATUS=>COMM_STATUS
			COMM_STATUS,// COMM_STATUS=>COMM_STATUS
			BUILD_STATUS,// should't exec
			CLOSE_STATUS,// end state
	};

	private Socket mSocket = null;
	private OutputStream mOutputStream = null;
	/**
	 * Read by the listener thread while this connection's thread assigns and closes it.
	 */
	volatile InputStream mInputStream=null;//注意volatile
	private ConnectionArgs.SocketArgs mSocketArgs;
	/**
	 * Written by the packet loop in onBeginConnection and read by the 10-second login timeout on
	 * its own handler thread.
	 */
	int mCurrentState;


	public SocketConnection(ConnectionArgs connectionArgs) {
		super(connectionArgs);
		// Both timestamps are static, so each new connection resets them; a stale lastRecvTime
		// would otherwise trip the 70-second check in beginKeepConnection at once.
		lastRecvTime=System.currentTimeMillis();
		lastSendTime=System.currentTimeMillis();
	}

	/**
	 * Each close runs in its own try block, so a failure on one stream does not skip the socket
	 * shutdown and close after it.
	 */
	private void closeAllStreamAndSocket() {
		T.v("close all stream and socket");
		try {
			if (mOutputStream != null)
				mOutputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (mInputStream != null)
				mInputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			if (mSocket != null)
				mSocket.shutdownInput();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			if (mSocket != null)
				mSocket.shutdownOutput();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			if (mSocket != null)
				mSocket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		T.v("close All stream and socket has finished");

	}

	/**
	 * Synchronized so that writes from the packet loop, the alarm receiver and onSendMessageToNet
	 * never interleave on the stream. Null or empty input is a no-op that leaves lastSendTime
	 * untouched; otherwise the payload is framed by ProtobufUtils.wrap and flushed immediately.
	 */
	final synchronized void safeWriteByte(byte[] mByte) throws IOException {
		if (mByte == null || mByte.length == 0) {
			T.d("Nothing sent to server!");
			return;
		}

		if (mOutputStream == null) {
			throw new IOException("mOutputStream is null!!!");
		}
		
		lastSendTime = System.currentTimeMillis();
		mOutputStream.write(ProtobufUtils.wrap(mByte));
		mOutputStream.flush();
		return;
	}
	
	/**
	 * Built when the class loads, so TalkManager must already hold a context before this class is
	 * first used.
	 */
	private static final String ACTION_NAME=TalkManager.INSTANCE.getContext().getPackageName()+".keepmemedaconnection";
	
	/**
	 * The same PendingIntent (request code 0) is used to schedule and to cancel, which is what
	 * lets endKeepConnection stop the alarm.
	 */
	private static final PendingIntent PENDING_INTENT=PendingIntent.getBroadcast(TalkManager.INSTANCE.getContext(), 0
			,new Intent(ACTION_NAME), PendingIntent.FLAG_IMMUTABLE);
	private static final IntentFilter FILTER=new IntentFilter(ACTION_NAME);

	/**
	 * Schedules a repeating wakeup alarm that first fires now and then every
	 * mSocketArgs.getValue(1) ms. It registers the receiver that sends heartbeats and sends one
	 * heartbeat at once, silently ignoring failures in that step. If nothing has arrived for more
	 * than MIN_TIME, it reports the link lost; for example, 80000 ms since the last receive
	 * exceeds 70000.
	 */
	public synchronized void beginKeepConnection(){
		final Context context = TalkManager.INSTANCE.getContext();
		final long time=mSocketArgs.getValue(1);
		SystemService.getAlarmManager().setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), time, PENDING_INTENT);
		T.v("end set AlermManager repeating(time:%d)",time);
		try {
			context.registerReceiver(mKeepConnectionReciver,FILTER,Context.RECEIVER_NOT_EXPORTED);
			safeWriteByte(ProtocolFactory.getInstance()
					.getHeartBeat().toByteArray());
			T.v("send : heart beat!");
		} catch (Exception e) {
		}
		if(System.currentTimeMillis()-lastRecvTime>MIN_TIME){//heart beat
			onConnectionLost(new Exception("not connect"));
		}
	}
	
	private KeepConnectionReciver mKeepConnectionReciver=new KeepConnectionReciver();
	
	

	/**
	 * Double-brace initialisation: an anonymous SparseArray subclass that fills itself, keyed by
	 * the *_NODE constants.
	 */
	static final SparseArray<String> NODE_STR_MAP = new SparseArray<String>() {
		{
			append(CLOSE_NODE, "");
			append(BUILD_NODE,
					"<build resource=\"");
			append(RESPONSE_NODE, "<response><data>");
			append(AUTH_NODE, "</message></read>");
		}
	};
	/**
	 * Static, so every instance shares one receive buffer; endKeepConnection clears it so bytes
	 * from a dead link are not decoded on the next one.
	 */
	public static SocketByteBuffer buffer=new SocketByteBuffer();

	/**
	 * Stops the heartbeat and the listener before closing streams, so no alarm-driven write
	 * reaches a socket being closed.
	 */
	@Override
	public synchronized void onDisconnect(boolean sudden) {
		T.v("===============socket onDisconnect");
		endKeepConnection();
		
		closeAllStreamAndSocket();
	}

	/**
	 * Interrupts the listener and this connection, drops buffered bytes, cancels the alarm and
	 * unregisters the receiver. IllegalArgumentException is swallowed because unregistering a
	 * receiver that is not registered throws it, for example on a second teardown.
	 */
	public synchronized void endKeepConnection() {
		if(listenerThread!=null){
			listenerThread.interrupt();
		}
	    this.interrupt();	    
	    buffer.clearBuffer();
		try {
			SystemService.getAlarmManager().cancel(PENDING_INTENT);
			T.v("cancel AlermManager");
			final Context context=TalkManager.INSTANCE.getContext();
			if(mKeepConnectionReciver!=null){
				try {
					context.unregisterReceiver(mKeepConnectionReciver);
				} catch (IllegalArgumentException e) {
				}
			}
			T.v("unregisterReceiver");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Unknown types fall back to " " and CLOSE_NODE maps to "", so String.format returns those
	 * unchanged unless they hold format specifiers.
	 */
	@Override
	protected String getNodeStr(int type, Object... value) {
		String str = NODE_STR_MAP.get(type, " ");
		if (type == BUILD_NODE) {
			// Appends sCommonBuildString and ">" to the template before formatting.
			str = str + sCommonBuildString + ">";
		}
		return String.format(str, value);
	}

	/**
	 * Stores the socket arguments: getValue(0) is used as the read timeout and getValue(1) as the
	 * heartbeat interval.
	 */
	@Override
	protected void initConnectionArgs(ConnectionArgs args) {
		mType = 1;
		mSocketArgs = args.mSocketArgs;
	}

	/**
	 * Runs the whole session on the calling thread: the while loop only exits through an
	 * exception, and the finally block closes the socket however it ends.
	 */
	@Override
	protected void onBeginConnection() {
		mCurrentState = BUILD_STATUS;
		try {
			T.v("========new Socket(%s:%d) begin======",Config.SOCKET_URL,Config.SOCKET_DEFAULT_PORT);
			final java.net.InetAddress addr = InetAddress
					.getByName(Config.SOCKET_URL);
			T.v("========get Socket server addr %s======",Config.SOCKET_URL);
			mSocket = new Socket(addr,Config.SOCKET_DEFAULT_PORT);
			// The read timeout makes the listener's blocking read return periodically so it can
			// notice an interrupt.
			mSocket.setSoTimeout(mSocketArgs.getValue(0));
			T.v("========new Socket finish======");
			mOutputStream = mSocket.getOutputStream();
			mInputStream = mSocket.getInputStream();
			
			listenerThread = new Thread(new TalkListenerThread(),"TalkListenerThread");
			

			listenerThread.start();
			
			safeWriteByte(ProtocolFactory.getInstance()
					.buildLoginPacket().toByteArray());
			T.v("send login packet");
			
			
			final HandlerThread mHandlerThread = new HandlerThread("loginHandlerThread");
			mHandlerThread.start();
			Handler mHandler = new Handler(mHandlerThread.getLooper());
			// Ten seconds after login, a state still at BUILD or AUTH means the handshake stalled;
			// for example, a login ack without an auth ack leaves AUTH_STATUS and the link is
			// reported lost. The handler thread quits after this single check.
			mHandler.postDelayed(new Runnable(){
				@Override
				public void run(){
					mHandlerThread.quit();
					if(mCurrentState==BUILD_STATUS||mCurrentState==AUTH_STATUS){
						onConnectionLost(new Exception("not connect"));
					}
				}
			}, 10000);
			mCurrentState=BUILD_STATUS;
			
			
			
			
			
			while (true) {
				
		        Protocol$Packet packet = null;
		        // The buffer reads block until enough bytes have arrived and may throw
		        // InterruptedException, which is caught below. A zero size is skipped, and an
		        // unparseable frame yields null and is dropped.
		        buffer.readMagicWord();
		        int size=buffer.readDataSize();
		        if(size!=0){
		        	packet=buffer.readProtocol(size);
		        	if(packet==null){
		        		continue;
		        	}
		        	processPacket(packet);
		        }
			}
		} catch (InterruptedException e){
			onConnectionLost(e);
			e.printStackTrace();
		}catch (Exception e) {
			onConnectionLost(e);
		} finally{
			closeAllStreamAndSocket();
		}
		T.v("stop thread!!!!!!!!!!");
	}

	private Thread listenerThread;

	// 心跳包
	public static long lastSendTime;
	public static long lastRecvTime;
	public static final long MIN_TIME=70*1000;

	/**
	 * Every decoded packet, whatever its encoding, refreshes lastRecvTime for the heartbeat
	 * timeout. Packets with an encoding other than protobuf, xml or json are ignored.
	 */
	public void processPacket(Protocol$Packet packet) throws Exception {
		lastRecvTime=System.currentTimeMillis();
		final String Encoding = packet.getHeader().getEncoding()
				.toStringUtf8();
		if ("protobuf".equals(Encoding)) {
			processPacketProtobuf(packet);
		} else if("xml".equals(Encoding)) {
			processPacketXML(packet);
		} else if("json".equals(Encoding)) {
			processPacketJson(packet);
		}
	}

	/**
	 * The raw JSON text is delivered unparsed inside a Message.
	 */
	public void processPacketJson(Protocol$Packet packet){
		
		String json=packet.getContent().toStringUtf8();
		final Message msg = new Message();
		msg.setValue(json);
		T.v("Recv :%s",json);
		onRecvMessages(msg);
		
	}
	
	/**
	 * Dispatches on ptype. Login (1) and auth (3) acks are honoured only in the matching state, so
	 * a repeated ack cannot advance the state twice. A protobuf parse or write failure reports the
	 * link lost.
	 */
	public void processPacketProtobuf(Protocol$Packet packet){
		try {
			Protocol$DataPacket dp = Protocol$DataPacket.parseFrom(packet.getContent());
			switch (dp.getHeader().getPtype()) {
			case 5:
				T.v("Recv heart beat!");
				break;
			case 1:
				if(mCurrentState==BUILD_STATUS){
					Protocol$DataPacket$LoignAck loignAck = Protocol$DataPacket$LoignAck.parseFrom(dp.getContent());
					ProtocolFactory.getInstance().setmSid(loignAck.getSid());
					T.v("Recv :%s",ProtocolFactory.getInstance().getString(packet));
					safeWriteByte(ProtocolFactory.getInstance()
							.buildAuthPacket(loignAck.getRandomStr()).toByteArray());
					T.v("send auth packet");
					mCurrentState=STATE_LIST[mCurrentState];//成为AUTH状态
				}
				break;
			case 3:
				if(mCurrentState==AUTH_STATUS){
				Protocol$DataPacket$AuthAck authAck = Protocol$DataPacket$AuthAck
						.parseFrom(dp.getContent());
				T.v("Recv :%s",ProtocolFactory.getInstance().getString(packet));
				T.v("authentication %s!", authAck.getAuthResult());
				onConnectReady();
				mCurrentState=STATE_LIST[mCurrentState];//成为RESP状态
				beginKeepConnection();
				}
				break;
			case 6:
				// Game data (data type 103, see ProtocolFactory.buildQuizUpMessage) is JSON text
				// for the game connection, not a BusinessPacket.
				if(dp.getHeader().getDtype() == 103) {
					GameConnection.onQuizUpMessage(dp.getContent().toStringUtf8());
					break;
				}
				Chat$BusinessPacket businessPacket = Chat$BusinessPacket.parseFrom(dp.getContent());
				// Unread messages are delivered one by one, and the highest msgkey seen is sent
				// back as a history request. For keys 12, 40 and 7, the request uses 40; an empty
				// list keeps 0 and sends nothing.
				if(businessPacket.getBheader().getSubType().equals(Chat$SubType.TYPE_UNREAD_MSG)) {
					List<Chat$Msg> msgs = businessPacket.getMsg().getUnreadMsg().getMsgList();
					long maxMessageKey = 0;
					for(Chat$Msg msg : msgs) {
						onRecvMessages(msg);
						if(msg.getMsgkey() > maxMessageKey)
							maxMessageKey = msg.getMsgkey();
					}
					if(maxMessageKey > 0){
						safeWriteByte(ProtocolFactory
								.getInstance().buildReqHistory(maxMessageKey).toByteArray());
						T.v("send req history packet");
					}				
				}
				final Chat$SubType type = businessPacket.getBheader().getSubType();
				switch(type.getNumber()) {
					case 5:
						onRecvMessages(businessPacket.getMsg().getMsg());
						break;
					case 4:
						onRecvMessages(businessPacket.getMsg().getSn());
						break;
					case 1:
						onRecvMessages(businessPacket.getMsg().getSr());
						break;
					case 9:
						onRecvMessages(businessPacket.getMsg().getLatestResult());
						break;
					case 8:
						onRecvMessages(businessPacket.getMsg().getHistoryResult());
						break;
					default:
				}					
				T.v("Recv :%s",businessPacket.toString());
				break;
			case 7:
				// The sid from this header is stored before the reconnect so the next login can
				// use it.
				ProtocolFactory.getInstance().setmSid(dp.getHeader().getSid());
				onConnectionLost(new Exception("talk sid error, reconnect socket"));
				break;
			default:
				break;
			}
		} catch (InvalidProtocolBufferException e1) {
			onConnectionLost(e1);
			T.w("Incorrect packet!!!");
		}  catch (IOException e1) {
			onConnectionLost(e1);
			e1.printStackTrace();
			T.w("Incorrect packet Exception!!!");
		}
	}
	
	 /**
	  * Unlike the protobuf path, a parse failure here is only printed and does not drop the
	  * connection.
	  */
	 public void processPacketXML(Protocol$Packet packet) {
	        String content = packet.getContent().toStringUtf8();
	        T.v("Recv :%s", content);
	        try {
	            onRecvMessages((Body)Utils.parseString(content, Body.class));
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }

	/**
	 * Messages needing retry wait 500 ms before each write. On the first failed write, that
	 * message and every one after it are marked 3, those needing retry go back to sPacketBuffer,
	 * and the loop stops. For A, B, C with B failing, A ends at 4 while B and C end at 3.
	 */
	@Override
	protected void onSendMessageToNet(List<IMessage2> messages) {
		final Iterator<IMessage2> iterator=messages.iterator();
		while (iterator.hasNext()) {
			IMessage2 itr = iterator.next();
			if (itr.needRetry()) {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			try {
				safeWriteByte(itr.getContent());
				T.v("send packet");
				itr.sendWithStatus(4);//send success.
			} catch (IOException e) {
				itr.sendWithStatus(3);
				if(itr.needRetry()){
					sPacketBuffer.add(itr);//retry的把自己放回去.
				}
				while(iterator.hasNext()){//其余的包.没发到的也设置成未发送,retry的进buff.
					final IMessage2 imessage=iterator.next();
					imessage.sendWithStatus(3);
					if(imessage.needRetry()){
						sPacketBuffer.add(imessage);
					}
				}
				onConnectionLost(e);
				break;
			}
		}
	}

	public class KeepConnectionReciver extends BroadcastReceiver{

		/**
		 * Each alarm tick sends a heartbeat while mStatus is 16, treating a failed write as a lost
		 * link; any other status tears the keepalive down, which also cancels the alarm.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			if(mStatus==16){
				try {
					safeWriteByte(ProtocolFactory.getInstance()
							.getHeartBeat().toByteArray());
					T.v("send : heart beat!");
				} catch (Exception e) {
					onConnectionLost(e);
				}
			}else{
				endKeepConnection();
			}
		}
	}

	// reads the input stream and feeds the received bytes into the shared buffer
	class TalkListenerThread implements Runnable {

		public TalkListenerThread() throws IOException {
		}

		@Override
		@SuppressLint("NewApi")
		public void run(){
			try {
				// This array is reused on every read, so the buffer must receive a copy rather
				// than the array itself.
				byte[] bytes=new byte[4096];
				while(!Thread.currentThread().isInterrupted()){
					// A blocking read (up to the socket timeout) also sees the end of the stream, so a
					// link the server closed is reported lost. The thread stops on interrupt (checked
					// after each read timeout) or on IOException.
					int len;
					try {
						len=mInputStream.read(bytes);
					} catch (SocketTimeoutException e) {
						continue;
					}
					if (len<0) {
						throw new IOException("closed by server");
					}
					// Copies only the bytes actually read.
					buffer.insertByte(Arrays.copyOf(bytes, len));
				}
			} catch (IOException e) {
				// A server close, or any read error, ends the thread and reports the link lost.
				onConnectionLost(e);
			}
		}
	}

}
