/*
 * Runs a FrameData through a new FrameTransport. Execute's result replaces the input when it is
 * non-null, finish is then called on that object, and process returns it.
 */
package com.ralnevio.v4.request;

import com.alipay.sdk.exception.AppErrorException;
import com.alipay.sdk.exception.FailOperatingException;
import com.alipay.sdk.exception.NetErrorException;

public class FrameProcessor {

    public static FrameData process(FrameData input) throws NetErrorException, FailOperatingException, AppErrorException {
        // Null input is rejected before any transport is created.
        if(input == null){
            throw new AppErrorException(FrameProcessor.class, "frame data is null");
        }

        FrameTransport interplay = new FrameTransport();

        FrameData output = interplay.execute(input);

        if(output != null){
        	input = output;
        }

        interplay.finish(input);
        
     	return input;
    }

}
