/*
 * Empty view model that MisCalculos obtains; it holds no state.
 */
package com.seltario.hipoteca

import androidx.lifecycle.ViewModel

class MisCalculosViewModel : ViewModel() {

}
