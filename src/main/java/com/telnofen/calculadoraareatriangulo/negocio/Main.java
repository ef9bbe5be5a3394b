/*
 * Prints a fixed test line to standard output and nothing else.
 */
package com.telnofen.calculadoraareatriangulo.negocio;

public class Main {
    public static void main(String[] args){

        System.out.println("Teste");
    }
}
