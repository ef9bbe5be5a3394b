package com.telnofen.calculadoraareatriangulo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * Shows the splash layout, then opens Principal after two seconds.
 */
public class SplashScreen extends Activity implements Runnable {

    private static final int ENCERRAR_APLICATIVO = 0;

    private Handler handler;

    /**
     * Metodo Oncreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Define o tipo de layout
            setContentView(R.layout.splash_screen);

            // The Handler is built on the main thread, so run() executes on the UI thread.
            handler = new Handler();
            // Define o atraso em milisegundos (2000 milisegundos = 2 segundos).
            handler.postDelayed(this, 2000);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Back within the two seconds must not open Principal after the user has left.
        if (handler != null) {
            handler.removeCallbacks(this);
        }
        super.onDestroy();
    }

    /**
     * Metodo de execucao da thread
     */
    @Override
    public void run() {
        this.acessarTelaInicial();
        // Finishing after the start means Back from Principal does not return to the splash.
        finish();
    }

    /**
     * Metorod de acceso a tela inicial da aplicacao
     */
    private void acessarTelaInicial() {
        // Define a classe de acesso
        Intent showContent = new Intent(this, Principal.class);
        // Muda de activity
        startActivity(showContent);
    }

    /**
     * Metodo de verificacao do resultado da outra activity
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Encerra o aplicativo se o resultado for ENCERRAR_APLICATIVO
        super.onActivityResult(requestCode, resultCode, data);
        // ENCERRAR_APLICATIVO is 0, the same value as RESULT_CANCELED, so a cancelled result also
        // closes this activity.
        if (resultCode == ENCERRAR_APLICATIVO) {
            finish();
        }
    }
}
