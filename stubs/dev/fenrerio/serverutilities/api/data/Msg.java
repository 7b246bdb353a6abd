// Stand-in for the server-utilities API's message: no translations here, so the fallback text.
package dev.fenrerio.serverutilities.api.data;

public record Msg(String key, String fallback) {
    public String get() {
        return fallback;
    }
}
