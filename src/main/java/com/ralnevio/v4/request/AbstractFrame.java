/*
 * Abstract base for a frame that carries a request and response pair through FrameData and tracks
 * its progress with a step counter and ready and done flags. Subclasses supply the validity check,
 * status type and description. The STATE constants run from 0 to 10, with STATE_INVALID apart at
 * -10.
 */
package com.ralnevio.v4.request;

import com.ralnevio.v4.frame.FrameRequest;
import com.ralnevio.v4.frame.FrameResponse;

public abstract class AbstractFrame extends FrameData {

	private boolean	ready	= false;

	protected AbstractFrame(FrameRequest request, FrameResponse response) {
		super(request, response);
	}

	private boolean	done	= false;

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public void setDone(boolean done) {
		this.done = done;
	}

	public abstract boolean isValid();

	public abstract int getStatusType();

	public abstract String getDescription();

	/**
	 * Starts at -1, so the first advance() makes getStep() return 0.
	 */
	private int		step	= -1;

	public void advance() {
		step = step + 1;
	}

	public int getStep() {
		return step;
	}

	public boolean isReady() {
		return ready;
	}

	public boolean isDone() {
		return this.done;
	}

	public static final int	STATE_IDLE		= 0x0;
	public static final int	STATE_STARTED		= 0x1;
	public static final int	STATE_AUTHED		= 0x2;
	public static final int	STATE_PAID		= 0x3;
	public static final int	STATE_CLOSED		= 0x4;
	public static final int	STATE_FAILED		= 0x5;
	public static final int	STATE_PENDING		= 0x6;
	public static final int	STATE_REFUNDED		= 0x7;
	public static final int	STATE_CANCELLED	= 0x8;
	public static final int	STATE_EXPIRED		= 0x9;
	public static final int	STATE_UNKNOWN		= 0xa;

	public static final int	STATE_INVALID		= -10;

}
