/*
 * Reads steps from standard input and drives a Device with them. It prints the screen text and
 * what screenshot() returns after the launch and again after each step. The first word of a line
 * picks the Device method and the rest are its arguments. A failed step prints its message and the
 * loop goes on; the run ends at end of input or "quit".
 */
package com.melvetix.xingcustomer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start command: runs the app in Robolectric with the backend replacement, reading one step
 * a line from standard input (see README), and prints the screen after each step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp") // the size of the screenshots
public class Touchscreen {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void run() throws Exception {
        Device device = new Device();
        device.launch();
        show(device);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            // The line is split into at most three words, so text for "type" keeps its spaces in
            // words[2].
            String[] words = line.trim().split("\\s+", 3);
            // Blank lines and lines starting with '#' are skipped without being echoed.
            if (words[0].isEmpty() || words[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            try {
                switch (words[0]) {
                    // tap and swipe take the whole rest of the line, so labels with spaces work. A
                    // bare "tap" makes substring(4) throw, and the catch below reports it as a
                    // failed step.
                    case "tap": device.tap(line.trim().substring(4).trim()); break;
                    // Missing arguments get defaults: empty text for type, "{}" for push and 1000
                    // ms for wait. A step without a required word throws and is reported as
                    // failed.
                    case "type": device.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "back": device.back(); break;
                    case "scroll": device.scroll(words[1]); break;
                    case "pull": device.pull(words[1]); break;
                    case "swipe": device.swipe(line.trim().substring(6).trim()); break;
                    case "push": device.push(words[1], words.length > 2 ? words[2] : "{}"); break;
                    case "grant": device.answerPermission(true); break;
                    case "deny": device.answerPermission(false); break;
                    case "wait": device.settle(words.length > 1 ? Long.parseLong(words[1]) : 1000); break;
                    case "restart": device.restart(); break;
                    case "quit": return;
                    // An unknown step prints a note, and continue skips the screen print.
                    default: System.out.println("unknown step: " + words[0]); continue;
                }
            } catch (RuntimeException e) {
                // The screen is still printed after a failed step, so its state can be seen.
                System.out.println("step failed: " + e.getMessage());
            }
            show(device);
        }
    }

    private static void show(Device device) throws Exception {
        System.out.print(device.screen());
        System.out.println("screenshot: " + device.screenshot());
    }
}
