/*
 * Buffers incoming socket bytes in a queue and lets a reading thread pull frames out of it: a
 * two-byte magic word, a two-byte length, then that many bytes parsed as a Protocol$Packet.
 * insertByte appends bytes and wakes waiters on TRIGGER_LOCK once CURRENT_LEN reaches TRIGGER_LEN.
 * Each read method first sets TRIGGER_LEN to the byte count it needs, waits, then polls under the
 * inputBuffer lock and lowers CURRENT_LEN, so a frame is consumed by calling them in that order.
 */
package com.meltavex.mobile.android.network.talk.messagecenter;

import com.google.protobuf.InvalidProtocolBufferException;
import com.meltavex.mobile.android.network.talk.utils.ProtobufUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

import net.Protocol$Packet;

public class SocketByteBuffer {
    private ConcurrentLinkedQueue<Byte> inputBuffer = new ConcurrentLinkedQueue<Byte>();
    
    public final int STAGE_SEEK_IM = 0;
    public final int STAGE_READ_LEN = 1;
    public final int STAGE_READ_DATA = 2;
    
    public Object TRIGGER_LOCK = new Object();
    public final int TRIGGER_IM = 2;
    public final int TRIGGER_DATA_LEN = 2;
    public volatile int TRIGGER_LEN = 2;

    /**
     * Byte count that the waiting loops compare with TRIGGER_LEN; it is updated under the
     * inputBuffer lock.
     */
    public volatile int CURRENT_LEN = 0;
    
    public void clearBuffer() {
        synchronized (inputBuffer) {
            inputBuffer.clear();
            CURRENT_LEN = inputBuffer.size();
        }
    }
    
    public void insertByte(byte[] data) {
        if( data == null || data.length == 0 ){
            return;
        }
        
        synchronized(inputBuffer) {
            for(int i=0; i<data.length; i++) {
                inputBuffer.add(data[i]);
            }
            CURRENT_LEN = inputBuffer.size();
        }
        
        // Only an insert that brings the count up to the current reader's need wakes it; smaller
        // inserts leave it waiting.
        if(CURRENT_LEN >= TRIGGER_LEN) {
            synchronized(TRIGGER_LOCK) {
                TRIGGER_LOCK.notifyAll();
            }
        }
    }
    
    public int readDataSize() throws InterruptedException{
        TRIGGER_LEN = TRIGGER_DATA_LEN; // set the data length to trigger from insert
        synchronized(TRIGGER_LOCK) { // checked under the lock and in a loop, so no wake-up is lost
            while (CURRENT_LEN < TRIGGER_LEN) {
                TRIGGER_LOCK.wait();
            }
        }
        
        int data_len;
        byte[] len_data = new byte[TRIGGER_DATA_LEN];
        synchronized (inputBuffer) {
            if (inputBuffer.size() <= 0) {
                return 0;
            }
            len_data[0] = inputBuffer.poll();
            len_data[1] = inputBuffer.poll();
            CURRENT_LEN -= TRIGGER_DATA_LEN;
        }
        data_len = ProtobufUtils.readLength(len_data, 0);
        // A non-positive decoded length becomes 0, which readProtocol turns into a null packet.
        data_len = data_len > 0 ? data_len : 0;
        return data_len;
    }

    public boolean readMagicWord() throws InterruptedException{
        TRIGGER_LEN = TRIGGER_IM;
        // Scans one byte at a time: with X, MAGIC_NUM[0], MAGIC_NUM[1] queued it drops X, loops
        // and waits for two bytes again, then matches the pair and consumes both.
        while(true) {
            synchronized(TRIGGER_LOCK) {
                while (CURRENT_LEN < TRIGGER_LEN) {
                    TRIGGER_LOCK.wait();
                }
            }
        
            synchronized (inputBuffer) {
                // False only if the queue was emptied, as by clearBuffer, between the wait and
                // this lock.
                if (inputBuffer.size() <= 0) {
                    return false;
                }
                
                byte byte_start = inputBuffer.poll();
                CURRENT_LEN -= 1;
                if (byte_start == ProtobufUtils.MAGIC_NUM[0] && inputBuffer.peek() == ProtobufUtils.MAGIC_NUM[1]) {
                    inputBuffer.poll();
                    CURRENT_LEN -= 1;
                    return true;
                }
            }
        }
    }
    
    public Protocol$Packet readProtocol(int len) throws InterruptedException {
        if (len <= 0) return null;
        TRIGGER_LEN = len;
        Protocol$Packet packet = null;
        try {
            synchronized(TRIGGER_LOCK) {
                while (CURRENT_LEN < TRIGGER_LEN) {
                    TRIGGER_LOCK.wait();
                }
            }
            
            byte[] set_data = new byte[len];
            synchronized(inputBuffer) {
                for (int i = 0; i < len; ++i) {
                    set_data[i] = inputBuffer.poll();
                }
                CURRENT_LEN -= len;
            }
            packet = Protocol$Packet.parseFrom(set_data);
        } 
        catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return packet;
    }
}
