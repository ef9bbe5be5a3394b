/*
 * Checks that NegocioService reports sides that can't form a triangle through the result it
 * returns instead of by throwing.
 */
package com.telnofen.calculadoraareatriangulo.negocio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telnofen.calculadoraareatriangulo.to.DadosUsuario;
import com.telnofen.calculadoraareatriangulo.to.Resultado;

import org.junit.Test;

public class NegocioServiceTest {

    @Test
    public void sidesBreakingTheTriangleInequalityGiveNoArea() {
        DadosUsuario dados = new DadosUsuario();
        dados.setSideA(1);
        dados.setSideB(2);
        dados.setSideC(10);

        // The second argument is null and the call still completes.
        Resultado resultado = new NegocioService().calcularInformacoesTriangulo(dados, null);

        // Because 1+2 is less than 10 the area is NaN, while the perimeter is still 1+2+10=13,
        // compared with zero tolerance.
        assertTrue(Double.isNaN(resultado.getArea()));
        assertEquals(13, resultado.getPerimeter(), 0);
    }
}
