/*
 * Copies everything printed to System.out into an in-memory buffer for each test and runs a fresh
 * BackendServer that tests can read through log. before swaps the stream before starting the
 * server, so its startup output is captured too. after stops the server before putting the
 * original stream back.
 */
package com.melvetix.xingcustomer;

import org.junit.rules.ExternalResource;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * The backend replacement for each test (a JUnit rule): started on the seed before it, stopped
 * after it. What it prints (the SMS codes and payments it "sends") is kept for the test to read.
 */
public class Backend extends ExternalResource {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream out;
    private BackendServer server;

    @Override
    protected void before() {
        out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                // Each byte goes both to the buffer and on to the original console.
                log.write(b);
                out.write(b);
            }
        }, true));
        server = BackendServer.start();
    }

    @Override
    protected void after() {
        server.stop();
        System.setOut(out);
    }

    /** A new server, which knows no session or upload token of the old one. */
    public void restart() {
        server.stop();
        server = BackendServer.start();
    }

    /**
     * Decodes the whole buffer as UTF-8 on every call; restart does not clear it, so the log spans
     * both servers.
     */
    public String log() {
        return new String(log.toByteArray(), StandardCharsets.UTF_8);
    }
}
