/*
 * Drives the mortgage form on Principal's first screen as a guest, then checks the result dialog's
 * figures, the share and save buttons, and the saved-calculations list. Each test enters as a
 * guest, fills the form and reads the dialog that the calculate button opens. Most figures follow
 * a 3% rate over 360 months. For example, 100,000 gives a payment of 421.60; 360 such payments
 * total about 151,776, so interest is about 51,776, which is 34.11% of that total.
 */
package com.seltario.hipoteca

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CalculoTest : AppTest() {

    private lateinit var principal: Principal

    /**
     * Reads a view's text on the current Principal, so principal must be set first.
     */
    private fun text(id: Int) = principal.findViewById<TextView>(id).text.toString()

    private fun choose(spinner: Int, position: Int) {
        principal.findViewById<Spinner>(spinner).setSelection(position)
        // setSelection only posts the change, so the looper runs until the spinner reports the new
        // position and its listener has had a chance to run.
        waitFor { principal.findViewById<Spinner>(spinner).selectedItemPosition == position }
    }

    /** Fills the form; each amount is taken when its field loses the focus. */
    private fun fill(purchase: String, downPayment: String = "", interest: String = "3", years: String = "30") {
        for ((id, value) in listOf(R.id.valorCompra to purchase, R.id.valorPagoInicial to downPayment,
                R.id.valorInteres to interest, R.id.valorYears to years)) {
            val field = principal.findViewById<EditText>(id)
            field.setText(value)
            // The form takes each amount in its focus-loss listener, so setting the text alone
            // would leave the derived percentage and principal stale. The listener is called
            // directly because no real focus moves in the test.
            field.onFocusChangeListener?.onFocusChange(field, false)
        }
    }

    private fun calculate(): Dialog {
        principal.click(R.id.btCalcular)
        // Returns the latest dialog, which is the result dialog only if the click opened one.
        return dialog()
    }

    @Test
    fun aMortgageGivesItsPaymentCostAndInterest() {
        principal = enterAsGuest()
        // With ads on, the banner leaves room for the form.
        assertTrue(principal.findViewById<View>(R.id.valorCompra).getGlobalVisibleRect(Rect()))
        fill("125000", "25000")
        // 25,000 of 125,000 is 20.0%, and 125,000 minus 25,000 leaves 100,000 to borrow.
        assertEquals("20.0%", text(R.id.valorPorcentaje))
        assertEquals("100000", text(R.id.valorPrincipal))
        val result = calculate()
        assertEquals("€125,000.00", result.text(R.id.resultadoValorCompra))
        assertEquals("€100,000.00", result.text(R.id.resultadoPrincipal))
        assertEquals("€421.60", result.text(R.id.resultadoDepositosTotales))
        assertTrue(result.text(R.id.resultadoInteresTotal).startsWith("€151,77"))
        assertTrue(result.text(R.id.resultadoPorcentajeInteres).startsWith("€51,77"))
        assertTrue(result.text(R.id.resultadoPorcentajeInteres).endsWith("(34.11%)"))
    }

    @Test
    fun monthsAreTakenAsTheyAre() {
        principal = enterAsGuest()
        choose(R.id.spDuracion, 1)
        // Spinner position 1 reads the duration as months: 360 months gives the same 421.60 as the
        // 30 years above.
        fill("100000", years = "360")
        assertEquals("€421.60", calculate().text(R.id.resultadoDepositosTotales))
    }

    @Test
    fun aLoanBorrowsTheWholeValue() {
        principal = enterAsGuest()
        fill("100000", "20000")
        // The down payment was filled before the type changed, yet the principal shows the whole
        // 100,000, so that type ignores the down payment instead of subtracting it.
        choose(R.id.spTipo, 1)
        assertEquals(View.GONE, principal.findViewById<View>(R.id.valorPagoInicial).visibility)
        assertEquals("100000", text(R.id.valorPrincipal))
        val result = calculate()
        assertEquals(View.GONE, result.findViewById<View>(R.id.lay_resultado_valor).visibility)
        assertEquals("€421.60", result.text(R.id.resultadoDepositosTotales))
    }

    @Test
    fun theRemainingPrincipalKeepsItsDecimalsAndLargeValues() {
        principal = enterAsGuest()
        fill("1000.05")
        // The principal keeps its two decimals, and a later fill of 10,000,000 shows as plain
        // digits, not in exponent form.
        assertEquals("1000.05", text(R.id.valorPrincipal))
        fill("10000000")
        assertEquals("10000000", text(R.id.valorPrincipal))
        // In Float arithmetic the payment is about 42,160.
        assertTrue(calculate().text(R.id.resultadoDepositosTotales).startsWith("€42,1"))
    }

    @Test
    fun anEmptyOrZeroInterestSplitsThePrincipalOverTheMonths() {
        principal = enterAsGuest()
        // With an empty rate, 36,000 over 360 months gives 100.00 a month, and the total paid
        // equals the principal.
        fill("36000", interest = "")
        val result = calculate()
        assertEquals("€100.00", result.text(R.id.resultadoDepositosTotales))
        assertEquals("€36,000.00", result.text(R.id.resultadoInteresTotal))
    }

    @Test
    fun everyAmountIsInTheChosenCurrency() {
        principal = enterAsGuest()
        // Currency spinner position 2 puts £ in front of every amount in the dialog.
        choose(R.id.moneda, 2)
        fill("125000", "25000")
        val result = calculate()
        for (id in listOf(R.id.resultadoValorCompra, R.id.resultadoPagoInicial, R.id.resultadoPrincipal,
                R.id.resultadoDepositosTotales, R.id.resultadoInteresTotal, R.id.resultadoPorcentajeInteres)) {
            assertTrue(result.text(id).startsWith("£"))
        }
    }

    @Test
    fun aResultIsShared() {
        principal = enterAsGuest()
        fill("125000", "25000")
        calculate().click(R.id.sharedButton)
        // Sharing starts a chooser that wraps an ACTION_SEND. Its text holds the payment line and
        // ends with rutaApp.
        val chooser = principal.nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val message = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(message.contains("${principal.getString(R.string.cuota)} => €421.60"))
        assertTrue(message.endsWith(rutaApp))
    }

    @Test
    fun aResultIsSavedOrTheErrorShown() {
        principal = enterAsGuest()
        fill("125000", "25000")
        calculate().click(R.id.saveButton)
        // Waits for the save request so that both the notice and the server row exist before they
        // are read.
        settle()
        assertEquals(principal.getString(R.string.guardado_realizado), dialog().text(R.id.contenidoAlerta))
        // single() also checks that exactly one row was saved.
        val saved = backend.rows("calculos", "idUser", device).single()
        assertEquals("EUR", saved["divisa"])
        assertEquals(421.6, saved["mensualidad"]!!.toDouble(), 0.01)
        // A user that the server no longer holds can't save.
        call("wsEliminarUsuario", "id" to device)
        // The form still holds its values, so calculating again rebuilds the same result for the
        // second save.
        calculate().click(R.id.saveButton)
        settle()
        assertEquals(principal.getString(R.string.error_guardar), dialog().text(R.id.contenidoAlerta))
    }

    @Test
    fun myCalculationsListsSharesAndDeletes() {
        // The user is seeded with both rewards already recorded, and two calculations are added
        // that differ only in their hora.
        seedUser(points = 0)
        val saved = arrayOf("idUser" to device, "fecha" to "20261201", "divisa" to "USD", "tipo" to "Loan",
            "valor_compra" to "5000", "entrada" to "0", "principal" to "5000", "interes" to "5",
            "cantidad_duracion" to "2", "periodo_duracion" to "años", "mensualidad" to "219.36",
            "coste_total" to "5264.64", "intereses_totales" to "5.03")
        call("wsNuevoCalculoHipoteca", "hora" to "100000", *saved)
        call("wsNuevoCalculoHipoteca", "hora" to "110000", *saved)
        principal = enterAsGuest()
        principal.goTo(R.id.nav_mis_calculos)
        val list = principal.findViewById<RecyclerView>(R.id.rcListado)
        // Waits until the list has laid out its first card.
        val card = waitFor { list.getChildAt(0) }
        assertEquals(2, list.adapter!!.itemCount)
        // The card title joins type, date and time; a Loan card hides the purchase value.
        assertEquals("Loan - 20261201 100000", card.findViewById<TextView>(R.id.txt_titulo).text.toString())
        assertEquals("$219.36", card.findViewById<TextView>(R.id.resultadoDepositosTotales).text.toString())
        assertEquals(View.GONE, card.findViewById<View>(R.id.lay_valor_compra).visibility)
        card.findViewById<View>(R.id.bt_compartir).performClick()
        val send = principal.nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text carries the total cost in the row's dollar currency.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("$5,264.64"))
        card.findViewById<View>(R.id.bt_eliminar).performClick()
        // Confirms the deletion. Only the 110000 row remains on the server, which shows the first
        // card was the 100000 row.
        dialog().click(R.id.acceptButton)
        settle()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("110000", backend.rows("calculos", "idUser", device).single()["hora"])
    }
}
