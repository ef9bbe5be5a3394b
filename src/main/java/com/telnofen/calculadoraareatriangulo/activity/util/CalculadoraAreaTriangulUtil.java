/*
 * Shows the given text to the user as a long-duration Toast from a static helper, so callers need
 * only a Context and no instance.
 */
package com.telnofen.calculadoraareatriangulo.activity.util;

import android.content.Context;
import android.widget.Toast;

public class CalculadoraAreaTriangulUtil {

    /**
     * Exibe a mensagem ao usuario
     */
    public static void exibirMensagem(String mensagem, Context context) {
        Toast.makeText(context, mensagem, Toast.LENGTH_LONG).show();
    }
}
