/*
 * Mutable holder for the three side lengths, written through setters and read through getters with
 * no checks, so zero, negative or NaN values pass through unchanged.
 */
package com.telnofen.calculadoraareatriangulo.to;

/**
 * Os tres lados do triangulo informados pelo usuario.
 */
public class DadosUsuario {

    /**
     * Each side is 0.0 until its setter is called.
     */
    private double sideA;
    private double sideB;
    private double sideC;

    public double getSideA() {
        return sideA;
    }

    public void setSideA(double sideA) {
        this.sideA = sideA;
    }

    public double getSideB() {
        return sideB;
    }

    public void setSideB(double sideB) {
        this.sideB = sideB;
    }

    public double getSideC() {
        return sideC;
    }

    public void setSideC(double sideC) {
        this.sideC = sideC;
    }
}
