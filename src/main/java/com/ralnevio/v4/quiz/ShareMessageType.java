/*
 * Kinds of shared message: text with an image, or an image only.
 */
package com.ralnevio.v4.quiz;

public enum ShareMessageType {
    TEXT_IMG,
    IMG;
}
