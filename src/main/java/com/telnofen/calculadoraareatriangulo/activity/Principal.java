/*
 * Calculates a triangle's area and perimeter from three side lengths typed by the user, showing
 * the result with banner and interstitial ads around it. A click on calculate reads the three
 * fields, rejects blank or non-positive sides, stores them in dadosUsuario and hands them to
 * NegocioService, whose Resultado fills the result table. Clear resets the fields and both data
 * objects, and the back key asks for confirmation before finishing. The banner follows the
 * activity lifecycle in onResume, onPause and onDestroy, and analytics tracking is paired across
 * onStart and onStop.
 */
package com.telnofen.calculadoraareatriangulo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telnofen.calculadoraareatriangulo.activity.util.CalculadoraAreaTriangulUtil;
import com.telnofen.calculadoraareatriangulo.negocio.NegocioService;
import com.telnofen.calculadoraareatriangulo.to.DadosUsuario;
import com.telnofen.calculadoraareatriangulo.to.Resultado;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class Principal extends Activity {

    /**
     * Ad unit used by the interstitial loaded in onCreate; AD_UNIT_ID below is for the banner.
     */
    private static final String AD_UNIT_ID_IN = "ca-app-pub-0000000000000000/0000000002";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";

    /**
     * View references bound in onCreate after setContentView; the click listeners read them, so
     * they are non-null only once onCreate has run.
     */
    EditText txtSideA;
    EditText txtSideB;
    EditText txtSideC;
    TextView txtPerimeter;
    Button cmdLimpar;
    Button cmdCalcular;
    TableLayout tabelaResultado;
    TextView txtResume;
    /**
     * Set to the activity itself and passed to exibirMensagem for the validation messages.
     */
    Context context;

    // Objeto que armazena os dados do usuario
    DadosUsuario dadosUsuario = new DadosUsuario();

    // Objeto que armazena o resultado da aplicacao
    Resultado resultado = new Resultado();

    // Objeto de servico da aplicacao
    NegocioService negocioService = new NegocioService();

    /**
     * Created in onCreate; onResume, onPause and onDestroy call it without a null check, so it
     * must be assigned before those run.
     */
    private AdView adView;

    private DatePickerDialog dialog = null;

    // Contador de calculos utilizado para controle da propaganda interstitial
    private int countAd = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.principal);
        context = this;

        // Inicializa o interstitial
        interstitial = new InterstitialAd(this);
        // The interstitial is requested once, here, and displayInterstitial shows it only if this
        // load has completed.
        interstitial.setAdUnitId(AD_UNIT_ID_IN);
        AdRequest adRequestIn = new AdRequest.Builder().build();
        interstitial.loadAd(adRequestIn);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });

        txtSideA = findViewById(R.id.txtSideA);
        txtSideB = findViewById(R.id.txtSideB);
        txtSideC = findViewById(R.id.txtSideC);
        txtPerimeter = findViewById(R.id.txtPerimeter);
        cmdLimpar = findViewById(R.id.cmdLimpar);
        cmdCalcular = findViewById(R.id.cmdCalcular);
        tabelaResultado = findViewById(R.id.tabelaResultado);
        txtResume = findViewById(R.id.txtResume);

        // Metodo que configura o botao limpar
        configurarBotaoLimpar();

        // Metodo que configura o botao calcular
        configurarBotaoCalcular();

        // Inicia a propaganda banner da aplicação
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);

        LinearLayout layout = findViewById(R.id.viewPropaganda);
        // The banner goes into the viewPropaganda container from the layout rather than being
        // declared in the XML.
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    private InterstitialAd interstitial;

    // Exibe o interstitial se ele ja estiver carregado
    public void displayInterstitial() {
        // Showing is skipped silently when the ad has not finished loading.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Metodo que configura o botao limpar
     */
    private void configurarBotaoLimpar() {
        this.cmdLimpar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Oculta tabela resultado
                tabelaResultado.setVisibility(View.GONE);

                // Oculta resumo
                txtResume.setVisibility(View.GONE);

                // Limpar campos da tela
                txtSideA.setText("");
                txtSideB.setText("");
                txtSideC.setText("");
                txtPerimeter.setText("");

                // Limpa os obejtos
                dadosUsuario = new DadosUsuario();
                resultado = new Resultado();

                // Joga o foco para o input do lado A
                txtSideA.setFocusableInTouchMode(true);
                txtSideA.requestFocus();
            }
        });
    }

    /**
     * Metodo que configura o botao calcular
     */
    private void configurarBotaoCalcular() {
        this.cmdCalcular.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {

                    // Text is read raw; blank input is caught below and whitespace-only input
                    // counts as blank.
                    String sideA = txtSideA.getText().toString();
                    String sideB = txtSideB.getText().toString();
                    String sideC = txtSideC.getText().toString();

                    // Verifica se os lados estao preenchidos
                    if ((sideA == null || sideA.trim().equals("")) || (sideB == null || sideB.trim().equals("")) || (sideC == null || sideC.trim().equals(""))) {
                        CalculadoraAreaTriangulUtil.exibirMensagem(getResources().getString(R.string.lblFillSides), context);
                        return;
                    }

                    // Verifica se os lados sao positivos
                    Double valueSideA = Double.valueOf(sideA);
                    // Double.valueOf ignores surrounding whitespace and throws
                    // NumberFormatException on text like "abc", which lands in the catch block and
                    // shows lblErroCalcular.
                    Double valueSideB = Double.valueOf(sideB);
                    Double valueSideC = Double.valueOf(sideC);
                    // Zero or negative sides show the same message as empty fields; a NaN value
                    // compares false here and passes this check.
                    if (valueSideA <= 0 || valueSideB <= 0 || valueSideC <= 0) {
                        CalculadoraAreaTriangulUtil.exibirMensagem(getResources().getString(R.string.lblFillSides), context);
                        return;
                    }

                    // The same dadosUsuario instance is reused across calculations until Clear
                    // replaces it.
                    dadosUsuario.setSideA(valueSideA);
                    dadosUsuario.setSideB(valueSideB);
                    dadosUsuario.setSideC(valueSideC);

                    // Calcula a area e o perimetro do triangulo
                    resultado = negocioService.calcularInformacoesTriangulo(dadosUsuario, getResources());
                    // Lados que nao formam um triangulo dao area NaN
                    if (Double.isNaN(resultado.getArea())) {
                        CalculadoraAreaTriangulUtil.exibirMensagem(getResources().getString(R.string.lblNotATriangle), context);
                        return;
                    }

                    // Exibe os dados calculados na tela
                    NumberFormat formatter = new DecimalFormat("#0.00");
                    txtResume.setText(" " + formatter.format(resultado.getArea()));
                    txtPerimeter.setText(" " + resultado.getPerimeter());

                    // Exibe a tabela na tela
                    tabelaResultado.setVisibility(View.VISIBLE);
                    txtResume.setVisibility(View.VISIBLE);
                    txtPerimeter.setVisibility(View.VISIBLE);

                    // Exibe o interstitial a partir do quinto calculo
                    if (countAd == 4) {
                        displayInterstitial();
                    } else {
                        // countAd rises by one per successful calculation and stops at 4, so from
                        // the fifth calculation on, each one calls displayInterstitial.
                        countAd++;
                    }

                    // The soft keyboard is hidden for each field's window token so the result
                    // table is not covered.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(txtResume.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(txtSideB.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(txtSideC.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(txtPerimeter.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(txtSideA.getWindowToken(), 0);
                } catch (Exception e) {
                    // The exception is logged with its stack trace before the generic error
                    // message is shown.
                    Log.e("IMCFacil", e.getMessage(), e);
                    CalculadoraAreaTriangulUtil.exibirMensagem(getResources().getString(R.string.lblErroCalcular), Principal.this);
                }
            }
        });
    }

    /**
     * Only delegates to the superclass; doExit calls this method to close the activity.
     */
    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Builds a yes/no dialog titled with the app name; only the positive button finishes the
     * activity.
     */
    private void doExit() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setPositiveButton(this.getResources().getString(R.string.lblYes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // finish is called before displayInterstitial, so the ad, if loaded, appears as
                // the activity closes.
                finish();
                displayInterstitial();
            }
        });

        // A null listener makes No simply dismiss the dialog and keep the activity open.
        alertDialog.setNegativeButton(this.getResources().getString(R.string.lblNo), null);

        alertDialog.setMessage(getResources().getString(R.string.lblDoYouExit));
        alertDialog.setTitle(getResources().getString(R.string.app_name));
        alertDialog.show();
    }

    /**
     * Metodo que executa a açãoo do botao voltar do celular
     */
    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced, so the activity closes only through the
        // confirmation dialog.
        doExit();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner after the superclass resume.
        adView.resume();
    }

    @Override
    protected void onPause() {
        // The banner is paused before the superclass pause, the reverse of the resume order.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // activityStart here and activityStop in onStop bracket the visible period for analytics.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }
}
