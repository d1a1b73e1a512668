package net;

import com.google.protobuf.GeneratedMessage;

/**
 * GeneratedMessage.BuilderParent is a protected interface in protobuf-java 2.6.1: only a
 * GeneratedMessage subclass can name it, so the top-level X$Builder classes of net and
 * net.selnedor take their parent untyped and get it typed back here. Never instantiated.
 */
public abstract class BuilderParents extends GeneratedMessage {
    private BuilderParents() {
    }

    public static BuilderParent of(Object parent) {
        return (BuilderParent) parent;
    }
}
