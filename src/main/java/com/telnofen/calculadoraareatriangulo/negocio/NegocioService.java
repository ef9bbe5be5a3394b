package com.telnofen.calculadoraareatriangulo.negocio;

import android.content.res.Resources;

import com.telnofen.calculadoraareatriangulo.to.DadosUsuario;
import com.telnofen.calculadoraareatriangulo.to.Resultado;

public class NegocioService {

    public Resultado calcularInformacoesTriangulo(DadosUsuario dadosUsuario, Resources resources ){

        Resultado retorno = calculateArea(dadosUsuario.getSideA(), dadosUsuario.getSideB(), dadosUsuario.getSideC());

        return retorno;

    }

    private Resultado calculateArea(double sa1, double sa2, double sa3) {

        Resultado retorno = new Resultado();

            double sPer = 0.5 * (sa1 + sa2 + sa3);
            // Heron's formula: sides 3, 4, 5 give sPer 6 and area sqrt(6*3*2*1) = 6; sides
            // breaking the triangle inequality yield NaN.
            double sArea = Math.sqrt((sPer-sa1)*(sPer)*(sPer-sa2)*(sPer-sa3));
            retorno.setArea(sArea);
            retorno.setPerimeter(2*sPer);


        return retorno;
    }

}
