package stub.api;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in API server: image bytes. Every path under /img/ (the avatars, question
 * pictures and banners its data names) answers a plain PNG of one colour taken from the path, so
 * that different images look different.
 */
public class ImageRoutes {
    static final String PREFIX = "/img/";
    static final int SIZE = 64;

    static void register(ApiServer server) {
        server.route(PREFIX, new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request request) throws IOException {
                return solidPng(colorOf(request.path));
            }
        });
    }

    /** An opaque colour computed from the path. */
    public static int colorOf(String path) {
        return 0xFF000000 | (path.hashCode() & 0xFFFFFF);
    }

    static byte[] solidPng(int argb) throws IOException {
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                image.setRGB(x, y, argb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
