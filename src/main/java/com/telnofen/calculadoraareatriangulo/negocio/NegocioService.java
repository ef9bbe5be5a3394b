/*
 * Builds a result holding a triangle's area and perimeter from the three side lengths in the user
 * data, using Heron's formula.
 */
package com.telnofen.calculadoraareatriangulo.negocio;

import android.content.res.Resources;

import com.telnofen.calculadoraareatriangulo.to.DadosUsuario;
import com.telnofen.calculadoraareatriangulo.to.Resultado;

public class NegocioService {

    public Resultado calcularInformacoesTriangulo(DadosUsuario dadosUsuario, Resources resources ){

        return calculateArea(dadosUsuario.getSideA(), dadosUsuario.getSideB(), dadosUsuario.getSideC());

    }

    private Resultado calculateArea(double sideA, double sideB, double sideC) {

        Resultado retorno = new Resultado();

            // This is the semi-perimeter: sides 3, 4, 5 give 6.
            double sPer = 0.5 * (sideA + sideB + sideC);
            // For 3, 4, 5 the product is 3·6·2·1 = 36, so the area is 6; sides that cannot form a
            // triangle give a negative product and NaN.
            double sArea = Math.sqrt((sPer-sideA)*(sPer)*(sPer-sideB)*(sPer-sideC));
            retorno.setArea(sArea);
            retorno.setPerimeter(2*sPer);


        return retorno;
    }

}
