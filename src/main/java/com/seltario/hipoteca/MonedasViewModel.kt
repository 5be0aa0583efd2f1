/*
 * Declares an empty ViewModel that Monedas obtains for its own scope.
 */
package com.seltario.hipoteca

import androidx.lifecycle.ViewModel

class MonedasViewModel : ViewModel() {

}
