/*
 * Mutable holder for a computed area and perimeter; values are stored exactly as given, so the
 * area can be NaN, as NegocioServiceTest expects for impossible sides.
 */
package com.telnofen.calculadoraareatriangulo.to;

/**
 * Area e perimetro calculados para o triangulo.
 */
public class Resultado {

    private double area;
    private double perimeter;

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public double getPerimeter() {
        return perimeter;
    }

    public void setPerimeter(double perimeter) {
        this.perimeter = perimeter;
    }
}
