/*
 * Stand-in for the installer's application launcher, which Help > Check for update calls to start
 * the updater. This program is not installed by that installer, so there is no updater to start:
 * launchApplication always throws IOException, and the caller shows its error message.
 */
package com.install4j.api.launcher;

import java.io.IOException;

public class ApplicationLauncher {

    public static void launchApplication(String applicationId, String[] arguments, boolean blocking,
                                         Object callback) throws IOException {
        // Always throws in this stub, unlike install4j, which starts the named application.
        throw new IOException("Application " + applicationId
                + " cannot be launched: this program was not installed by an installer.");
    }
}
