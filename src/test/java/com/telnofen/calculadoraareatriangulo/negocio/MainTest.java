/*
 * Captures what Main.main prints when given no arguments and expects exactly one line, Teste.
 */
package com.telnofen.calculadoraareatriangulo.negocio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class MainTest {

    @Test
    public void printsItsLine() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[0]);
        } finally {
            // Restored in finally so that later tests print normally even if main throws.
            System.setOut(out);
        }
        assertEquals("Teste" + System.lineSeparator(), printed.toString());
    }
}
