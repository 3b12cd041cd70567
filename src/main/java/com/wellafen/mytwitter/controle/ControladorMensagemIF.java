/*
 * Declares no methods; ControladorMensagem implements it and the facade holds it.
 */
package com.wellafen.mytwitter.controle;

public interface ControladorMensagemIF {

}
