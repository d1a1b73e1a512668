package com.meltavex.rrquiz;


public final class R {
}
