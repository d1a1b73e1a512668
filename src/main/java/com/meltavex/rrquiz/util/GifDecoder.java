package com.meltavex.rrquiz.util;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.util.Vector;

/**
 * Class GifDecoder - Decodes a GIF file into one or more frames.
 */

public class GifDecoder {
    // File read status: No errors.
    public static final int STATUS_OK = 0;

    // File read status: Error decoding file (may be partially decoded)
    public static final int STATUS_FORMAT_ERROR = 1;

    // File read status: Unable to open source.
    public static final int STATUS_OPEN_ERROR = 2;

    protected InputStream inputStream;
    protected int status;

    protected int width; // full image width
    protected int height; // full image height
    protected boolean globalColorTableFlag; // global color table used
    protected int globalColorTableSize; // number of entries in global color table
    protected int[] globalColorTable; // RGB global color table

    protected int bgIndex; // background color index
    protected int bgColor; // background color

    protected int pixelAspect; // pixel aspect ratio

    protected int transparentIndex; // transparent color index

    protected boolean interlaceFlag; // interlace flag
    protected int localColorTableSize; // number of entries in local color table
    protected boolean localColorTableFlag; // local color table used for current
    // frame

    protected int frameX; // current frame location in logical screen
    protected int frameY;
    protected int frameWidth; // current frame dimensions
    protected int frameHeight;

    protected int lastFrameX; // previous frame location in logical screen
    protected int lastFrameY;
    protected int lastFrameWidth; // previous frame dimensions
    protected int lastFrameHeight;

    protected byte[] pixels; // current frame data (color table indices)

    protected int[] localColorTable; // RGB local color table.
    protected int[] activeColorTable; // RGB color table currently in use (local /
    // global color table).

    protected Bitmap currentImage; // current image
    protected Bitmap prevImage; // previous frame
    protected int lastBgColor; // previous bg color
    protected int loopCount = 1; // Number of loops.

    protected Vector<GifFrame> frames; // Frame source data.
    protected int frameCount; // Number of frames.
    protected int frameIndex = 0;


    protected byte[] block = new byte[256]; // current data block
    protected int blockSize = 0; // block size

    // LZW decoder working arrays.
    protected byte[] pixelStack;
    protected short[] prefix;
    protected byte[] suffix;

    protected int disposal = 0; // Disposition
    protected int lastDisposal = 0;

    protected boolean transparency = false; // Transparent color flag.

    protected int delay = 0; // Delay in milliseconds.

    /**
     * Composes full image by blending following frame on top of previous frame.
     */
    protected void composeFrame() {
        int[] dest = new int[width * height];
        // Restore previous composite frame.
        if (lastDisposal > 0) {
            if (lastDisposal == 3) {
                // Use frame n-2.
                int n = frameCount - 2;
                if (n > 0) {
                    prevImage = getFrame(n - 1);
                } else {
                    prevImage = null;
                }
            }
            if (prevImage != null) {
                prevImage.getPixels(dest, 0, width, 0, 0, width, height);
                if (lastDisposal == 2) {
                    // Clear background of last drawn frame.
                    int c = lastBgColor;
                    if (!transparency) {
                        c = lastBgColor;
                    } else {
                        c = 0;
                    }
                    for (int i = 0; i < lastFrameHeight; i++) {
                        int line = lastFrameY + i;
                        if (line >= height) {
                            break;
                        }
                        int lineEnd = (line + 1) * width;
                        int n1 = line * width + lastFrameX;
                        int n2 = n1 + lastFrameWidth;
                        if (n2 > lineEnd) {
                            n2 = lineEnd;
                        }
                        for (int k = n1; k < n2; k++) {

                            dest[k] = c;
                        }
                    }

                }
            }
        }

        // Copy each source line to the appropriate place in the destination.
        int pass = 1;
        int inc = 8;
        int iline = 0;
        for (int i = 0; i < frameHeight; i++) {
            int line = i;
            if (interlaceFlag) {
                if (iline >= frameHeight) {
                    pass++;
                    switch (pass) {
                        case 2:
                            iline = 4;
                            break;
                        case 3:
                            iline = 2;
                            inc = 4;
                            break;
                        case 4:
                            iline = 1;
                            inc = 2;
                            break;
                        default:
                            break;
                    }
                }
                line = iline;
                iline += inc;
            }
            line += frameY;
            if (line < height) {
                int k = line * width;

                int dx = k + frameX; // Start of line in dest.
                int dlim = dx + frameWidth; // End of dest line.
                if ((k + width) < dlim) {
                    dlim = k + width; // Past dest edge.
                }
                // Start of line in source.
                int sx = i * frameWidth;
                while (dx < dlim) {
                    // Map color and insert in destination.
                    int index = pixels[sx] & 0xff;

                    int c = activeColorTable[index];
                    if (c != 0) {
                        dest[dx] = c;
                    }
                    sx++;
                    dx++;
                }
            }
        }
        currentImage = Bitmap.createBitmap(dest, width, height,
                Bitmap.Config.ARGB_4444);
    }

    /**
     * Reads Color Table as RGB triplets and returns a newly allocated
     * 256-entry Color Table, or null if the table could not be read fully.
     */
    protected int[] readColorTable(int ncolors) {
        int nbytes = 3 * ncolors;
        int[] tab = null;
        byte[] c = new byte[nbytes];
        int n;
        try {
            n = 0;
            int count;
            while (n < nbytes && (count = inputStream.read(c, n, nbytes - n)) > 0) {
                n += count;
            }
        } catch (Exception e) {
            e.printStackTrace();
            n = 0;
        }
        if (n < nbytes) {
            status = STATUS_FORMAT_ERROR;
        } else {
            tab = new int[256];
            int i = 0;
            int j = 0;
            int h = 0;
            while (i < ncolors) {
                j = h++;
                int r = c[j] & 0xff;
                j = h++;
                int g = c[j] & 0xff;
                j = h++;
                int b = c[j] & 0xff;
                tab[i++] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return tab;
    }

    /**
     * Decodes LZW image data into pixel array.
     */
    protected void decodeImageData() {
        int nullCode = -1;
        int npix = frameWidth * frameHeight;
        // initialize new frame
        if ((pixels == null) || (pixels.length < npix)) {
            pixels = new byte[npix]; // allocate new pixel array
        }
        if (prefix == null) {
            prefix = new short[MAX_STACK_SIZE];
        }
        if (suffix == null) {
            suffix = new byte[MAX_STACK_SIZE];
        }
        if (pixelStack == null) {
            pixelStack = new byte[MAX_STACK_SIZE + 1];
        }
        // Initialize GIF data stream decoder.
        int dataSize = readByte();
        if (dataSize < 0 || (1 << dataSize) >= MAX_STACK_SIZE || dataSize >= 12) {
            status = STATUS_FORMAT_ERROR;
            return;
        }
        int clear = 1 << dataSize; // clear code
        int endOfInformation = clear + 1; // stop code
        int available = clear + 2;
        int codeSize = dataSize + 1;
        int code_mask = (1 << codeSize) - 1;
        // init key table
        for (int code = 0; code < clear; code++) {
            prefix[code] = 0; // shorts are initialised to zero
            suffix[code] = (byte) code; // bytes cannot be initialised anyway
        }
        // Decode GIF pixel stream.
        int pi = 0;
        int top = 0;
        int first = 0;
        int datum = 0;
        int i = 0; // pixel #
        int count = 0;
        int bitCount = 0;
        int oldCode = nullCode;
        int bufferIndex = 0;
        while (i < npix) {
            if (top == 0) {
                if (bitCount < codeSize) {
                    if (count == 0) {
                        // Read a new data block.
                        count = readBlock();
                        if (count <= 0)
                            break;
                        bufferIndex = 0;
                    }
                    datum += (block[bufferIndex] & 0xff) << bitCount;
                    bitCount += 8;
                    bufferIndex++;
                    count--;
                    continue;
                }
                // Get the next key code in the raster data stream.
                int code = datum & code_mask;
                datum >>= codeSize;
                bitCount -= codeSize;
                // Interpret the code
                if (code > available || code == endOfInformation) {
                    break;
                }
                if (code == clear) {
                    // Reset decoder.
                    codeSize = dataSize + 1;
                    code_mask = (1 << codeSize) - 1;
                    available = clear + 2;
                    oldCode = nullCode;
                    continue;
                }
                if (oldCode == nullCode) {
                    pixelStack[top++] = suffix[code];
                    oldCode = code;
                    first = code;
                    continue;
                }
                int inCode = code;
                if (code == available) {
                    pixelStack[top++] = (byte) first;
                    code = oldCode;
                }
                while (code > clear) {
                    pixelStack[top++] = suffix[code];
                    code = prefix[code];
                }
                first = suffix[code] & 0xff;
                // Add a new string to the string table,
                if (available >= MAX_STACK_SIZE)
                    break;
                pixelStack[top++] = (byte) first;
                prefix[available] = (short) oldCode;
                suffix[available] = (byte) first;
                available++;
                if (((available & code_mask) == 0) && (available < MAX_STACK_SIZE)) {
                    codeSize++;
                    code_mask += available;
                }
                oldCode = inCode;
            }
            // Pop a pixel off the pixel stack.
            top--;
            pixels[pi++] = pixelStack[top];
            i++;
        }
        for (i = pi; i < npix; i++) {
            pixels[i] = 0; // clear missing pixels
        }
    }

    /**
     * Returns true if an error was encountered during reading/decoding
     */
    protected boolean hasError() {
        return status != STATUS_OK;
    }

    /**
     * Initializes or re-initializes reader
     */
    protected void resetDecoder() {
        status = STATUS_OK;
        frameCount = 0;
        frames = new Vector<GifFrame>();
        globalColorTable = null;
        localColorTable = null;
    }

    /**
     * Reads a single byte from the input stream.
     */
    protected int readByte() {
        int curByte = 0;
        try {
            curByte = inputStream.read();
        } catch (Exception ex) {
            status = STATUS_FORMAT_ERROR;
        }
        return curByte;
    }

    /**
     * Reads next variable length block from input.
     *
     * @return number of bytes stored in "buffer"
     */
    protected int readBlock() {
        blockSize = readByte();
        int n = 0;
        if (blockSize > 0) {
            try {
                int count = 0;
                while (n < blockSize) {
                    count = inputStream.read(block, n, blockSize - n);
                    if (count == -1) {
                        break;
                    }
                    n += count;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (n < blockSize) {
                status = STATUS_FORMAT_ERROR;
            }
        }
        return n;
    }

    /**
     * Reads GIF content blocks.
     */
    protected void readContents() {
        // read GIF file content blocks
        boolean done = false;
        while (!(done || hasError())) {
            int code = readByte();
            switch (code) {

                case 0x2C: // image separator
                    try {
                        readFrame();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        status = STATUS_FORMAT_ERROR;
                    }
                    break;

                case 0x21: // extension
                    code = readByte();
                    switch (code) {
                        case 0xf9: // graphics control extension
                            readGraphicControl();
                            break;

                        case 0xff: // application extension
                            readBlock();
                            String app = "";
                            for (int i = 0; i < 11; i++) {
                                app += (char) block[i];
                            }
                            if (app.equals("NETSCAPE2.0")) {
                                readNetscapeExtension();
                            } else
                                skipBlocks(); // don't care
                            break;

                        default: // uninteresting extension
                            skipBlocks();
                    }
                    break;

                case 0x3b: {// terminator
                    done = true;
                    break;
                }

                case 0x00: // bad byte, but keep going and see what
                    // happens
                    break;

                default:
                    status = STATUS_FORMAT_ERROR;
            }
        }
    }

    /**
     * Returns the delay in milliseconds for the given frame in the sequence.
     */
    public int getDelay(int n) {
        delay = -1;
        if ((n >= 0) && (n < frameCount)) {
            delay = frames.elementAt(n).delay;
        }
        return delay;
    }

    /**
     * Returns the image's frame at the given index.
     *
     * @param n The frame's index to return.
     * @return Image's frame at the given index.
     */
    public Bitmap getFrame(int n) {
        Bitmap bitmap = null;
        if ((n >= 0) && (n < frameCount)) {
            bitmap = frames.elementAt(n).image;
        }
        return bitmap;
    }

    /**
     * Returns the image's total frame count.
     *
     * @return Image's total frame count.
     */
    public int getFrameCount() {
        return frameCount;
    }

    /**
     * Returns the current frame's index.
     *
     * @return Image's current frame's index.
     */
    public int getFrameindex() {
        return frameIndex;
    }

    /**
     * Returns the first (or only) image read.
     *
     * @return Image's first image read.
     */
    public Bitmap getImage() {
        return getFrame(0);
    }

    /**
     * Returns the number of times the GIF should loop. Currently defaults to 1.
     *
     * @return Number of times the GIF should loop.
     */
    public int getLoopCount() {
        return loopCount;
    }

    /**
     * Reads Graphics Control Extension values
     */
    protected void readGraphicControl() {
        // block size
        readByte();
        int packed = readByte(); // packed fields
        disposal = (packed & 0x1c) >> 2; // disposal method
        if (disposal == 0) {
            disposal = 1; // elect to keep old image if discretionary
        }
        transparency = (packed & 1) != 0;
        delay = readShort() * 10; // delay in milliseconds
        transparentIndex = readByte(); // transparent color index
        // block terminator
        readByte();
    }

    /**
     * Reads GIF file header information.
     */
    protected void readHeader() {
        String id = "";
        for (int i = 0; i < 6; i++) {
            id += (char) readByte();
        }
        if (!id.startsWith("GIF")) {
            status = STATUS_FORMAT_ERROR;
            return;
        }
        readLogicalScreenDescriptor(); // logical screen descriptor
        if (width < 0 || height < 0 || (long) width * height > Integer.MAX_VALUE) {
            status = STATUS_FORMAT_ERROR;
            return;
        }
        // global color table
        if (globalColorTableFlag && !hasError()) {
            globalColorTable = readColorTable(globalColorTableSize);
            if (globalColorTable != null && bgIndex >= 0 && bgIndex < globalColorTable.length) {
                bgColor = globalColorTable[bgIndex];
            }
        }
    }

    /**
     * Reads next frame image
     */
    protected void readFrame() {
        frameX = readShort(); // image position x,y,w,h
        frameY = readShort();
        frameWidth = readShort();
        frameHeight = readShort();
        if (frameX < 0 || frameY < 0 || frameWidth < 0 || frameHeight < 0
                || (long) frameWidth * frameHeight > Integer.MAX_VALUE) {
            status = STATUS_FORMAT_ERROR;
            return;
        }
        int packed = readByte();
        localColorTableFlag = (packed & 0x80) != 0; // 1 - local color table
        // flag interlace
        interlaceFlag = (packed & 0x40) != 0;
        localColorTableSize = 2 << (packed & 7); // 3 - sort flag
        // reserved
        // 6-8 - local color table size
        if (localColorTableFlag) {
            localColorTable = readColorTable(localColorTableSize);
            activeColorTable = localColorTable;
        } else {
            activeColorTable = globalColorTable;
            if (bgIndex == transparentIndex) {
                bgColor = 0;
            }
        }
        int save = 0;
        boolean applyTransparency = transparency && activeColorTable != null
                && transparentIndex >= 0 && transparentIndex < activeColorTable.length;
        if (applyTransparency) {
            save = activeColorTable[transparentIndex];
            activeColorTable[transparentIndex] = 0; // set transparent color if
            // specified
        }

        if (activeColorTable == null) {
            status = STATUS_FORMAT_ERROR; // no color table defined
        }

        if (hasError()) {
            return;
        }

        decodeImageData(); // decode pixel data
        skipBlocks();

        if (hasError()) {
            return;
        }
        frameCount++;
        // create new image to receive frame data
        currentImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

        composeFrame();

        frames.addElement(new GifFrame(currentImage, delay)); // add image
        // to frame
        // list

        if (applyTransparency) {
            activeColorTable[transparentIndex] = save;
        }
        saveFrameState();
    }

    /**
     * Reads Logical Screen Descriptor
     */
    protected void readLogicalScreenDescriptor() {
        // logical screen size
        width = readShort();
        height = readShort();
        // packed fields
        int packed = readByte();
        globalColorTableFlag = (packed & 0x80) != 0; // 1 : global color table
        // flag
        // 2-4 : color resolution
        // 5 : gct sort flag
        globalColorTableSize = 2 << (packed & 7); // 6-8 : gct size
        bgIndex = readByte(); // background color index
        pixelAspect = readByte(); // pixel aspect ratio
    }

    /**
     * Reads Netscape extenstion to obtain iteration count
     */
    protected void readNetscapeExtension() {
        do {
            readBlock();
            if (block[0] == 1) {
                // loop count sub-block
                int b1 = ((int) block[1]) & 0xff;
                int b2 = ((int) block[2]) & 0xff;
                loopCount = (b2 << 8) | b1;
            }
        } while ((blockSize > 0) && !hasError());
    }

    /**
     * Reads next 16-bit value, LSB first
     */
    protected int readShort() {
        // read 16-bit value, LSB first
        return readByte() | (readByte() << 8);
    }

    protected void saveFrameState() {
        lastDisposal = disposal;
        lastFrameX = frameX;
        lastFrameY = frameY;
        lastFrameWidth = frameWidth;
        lastFrameHeight = frameHeight;
        prevImage = currentImage;
        lastBgColor = bgColor;

        disposal = 0;
        transparency = false;
        delay = 0;
        localColorTable = null;
    }

    // Maximum pixel stack size for GIF data.
    protected static final int MAX_STACK_SIZE = 4096;

    public void setFrameindex(int index) {
        frameIndex = index;
        if (index > frames.size() - 1) {
        }
    }

    public Bitmap next() {

        frameIndex++;
        if (frameIndex > frames.size() - 1) {
            frameIndex = 0;
        }
        return frames.elementAt(frameIndex).image;
    }

    /**
     * Skips variable length blocks up to and including next zero length block.
     */
    protected void skipBlocks() {
        do {
            readBlock();
        } while ((blockSize > 0) && !hasError());
    }

    /**
     * Reads GIF image from stream
     *
     * @return int read status code (0 = no errors)
     */
    public int read(InputStream inputStream) {
        resetDecoder();
        if (inputStream != null) {
            this.inputStream = inputStream;
            readHeader();
            if (!hasError()) {
                readContents();
                if (frameCount < 0) {
                    status = STATUS_FORMAT_ERROR;
                }
            }
        } else {
            status = STATUS_OPEN_ERROR;
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (OutOfMemoryError ofm) {

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return status;
    }
}
