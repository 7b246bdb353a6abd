// Stand-in for the server-utilities API's entry point.
package dev.fenrerio.serverutilities.api;

import dev.fenrerio.serverutilities.api.init.ITextUtils;
import dev.fenrerio.serverutilities.api.perms.IPermissionHandler;

import java.io.File;

public interface IFenrerioAPI {
    static IFenrerioAPI getInstance() {
        return new IFenrerioAPI() {};
    }

    default File getConfigDir() {
        return new File(System.getProperty("serverutilities.config", "config"));
    }

    default ITextUtils getTextUtils() {
        return new ITextUtils() {};
    }

    default IPermissionHandler getPermissionHandler() {
        return new IPermissionHandler() {};
    }
}
