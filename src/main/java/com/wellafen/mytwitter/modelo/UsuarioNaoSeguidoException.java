/*
 * Checked exception declared by the unfollow operations; the GUI shows its message in an error
 * dialog.
 */
package com.wellafen.mytwitter.modelo;

public class UsuarioNaoSeguidoException extends Exception {

    public UsuarioNaoSeguidoException(String mensagem) {
        super(mensagem);
    }
}
