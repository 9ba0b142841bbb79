/*
 * Wraps a configuration assembled through the nested Builder, whose chained setters each forward
 * one value to an inherited pblu.pgla method and return the builder itself. build() takes the
 * object produced by the inherited 〇Ooofmxt() and stores it as the wrapped config, which
 * getConfig() later returns.
 */
package unnamed;

import java.util.Map;

import ms.bz.bd.c.Pgl.pblu;

public final class ChainedConfig extends pblu {

    private final pblu config;

    private ChainedConfig(pblu.pgla builder) {
        // The builder is stored directly, which compiles only because pblu.pgla is a subtype of
        // pblu.
        this.config = builder;
    }

    public ChainedConfig(pblu.pgla builder, int flag) {
        this(builder);
    }

    /**
     * 返回构建时传入的配置
     */
    public final pblu getConfig() {
        return config;
    }

    public static class Builder extends pblu.pgla<Builder> {

        public Builder(String key, String host) {
            // Overloads without a port argument pass the fixed value 99999 in the slot that the
            // port-taking overloads fill from the caller.
            super(key, host, 99999);
        }

        public Builder(String key, String host, int port) {
            super(key, host, port);
        }

        public Builder(String key, String host, String path) {
            super(key, host, path, 99999);
        }

        public Builder(String key, String host, String path, int port) {
            super(key, host, path, port);
        }

        public Builder setSecret(String key) {
            Oo0fmxt(key);
            return this;
        }

        public Builder setPath(String path) {
            oo0〇OO〇O8fmxt(path);
            return this;
        }

        public Builder setHost(String host) {
            〇〇fmxt(host);
            return this;
        }

        public Builder setTimeout(int timeout) {
            〇Ofmxt(timeout);
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            〇o〇0O〇0Ofmxt(headers);
            return this;
        }

        public Builder putParam(String key, String value) {
            〇O8fmxt(key, value);
            return this;
        }

        public Builder setTag(String tag) {
            〇00oOOofmxt(tag);
            return this;
        }

        /**
         * 构建配置
         *
         * @return 返回配置实例
         */
        public ChainedConfig build() {
            // The int argument selects the public constructor, which delegates to the private one.
            return new ChainedConfig(〇Ooofmxt(), 0);
        }
    }
}
