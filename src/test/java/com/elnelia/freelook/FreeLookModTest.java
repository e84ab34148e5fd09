/*
 * Runs the whole game once through the launcher on a scripted stdin and captures every line it
 * prints. Each test then checks the line expected after one of the commands.
 */
package com.elnelia.freelook;

import static org.junit.Assert.assertEquals;

import java.io.*;

import net.fabricmc.loader.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;

public class FreeLookModTest {
    /**
     * The stubbed client prints one line per stdin command, in command order, so views[i] is the
     * state after command i + 1, counting the press as the first.
     */
    private static String[] views;

    // Left Alt held while the mouse and the wheel move, then let go
    @BeforeClass
    public static void play() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream("press 342 move 100 -50 move 0 -1000 scroll 2 scroll -30 release 342 move 100 0 scroll 2".getBytes()));
        System.setOut(new PrintStream(printed));
        // Returns only once stdin runs out, because the stubbed client loops while its scanner
        // still has tokens.
        Launcher.main(new String[] {"net.minecraft.class_310"});
        System.setOut(out);
        views = printed.toString().split("\n");
    }

    @Test
    public void holdingTurnsTheViewNotThePlayer() {
        assertEquals("field_26665 player 0.0 camera 15.0/-90.0 at 4.0 slot 0", views[2]);
    }

    @Test
    public void scrollingWhileHoldingZooms() {
        assertEquals("field_26665 player 0.0 camera 15.0/-90.0 at 3.0 slot 0", views[3]);
        assertEquals("field_26665 player 0.0 camera 15.0/-90.0 at 10.0 slot 0", views[4]);
    }

    @Test
    public void lettingGoGivesBackThePerspective() {
        // After the release, move 100 0 turns the player by 100 × 0.15 = 15 degrees. Then scroll 2
        // gives slot floorMod(0 − 2, 9) = 7.
        assertEquals("field_26664 player 15.0 camera 15.0/0.0 at 0.0 slot 7", views[7]);
    }
}
