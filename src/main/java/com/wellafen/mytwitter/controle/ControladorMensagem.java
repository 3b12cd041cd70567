/*
 * Declares no members; FachadaMyTwitter creates one and keeps it in a field.
 */
package com.wellafen.mytwitter.controle;

public class ControladorMensagem implements ControladorMensagemIF {

}
