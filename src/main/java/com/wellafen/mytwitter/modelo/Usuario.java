/*
 * Holds one user's email, the users it follows keyed by their email, and its messages in sending
 * order; being Serializable, a user is written together with the users it follows and the messages
 * it holds.
 */
package com.wellafen.mytwitter.modelo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user, identified by email; serializable with its followed users and messages.
 */
public class Usuario implements Serializable {

    private String email;
    private Map<String, Usuario> seguidos = new LinkedHashMap<>();
    private List<Mensagem> mensagens = new ArrayList<>();

    public Usuario(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Followed users keyed by email.
     */
    public Map<String, Usuario> getSeguidos() {
        return seguidos;
    }

    public List<Mensagem> getMensagens() {
        return mensagens;
    }

    public void seguirUsuario(Usuario usuario) {
        // Keying by email means following the same address again replaces the entry, so this
        // method stores no duplicate follow.
        seguidos.put(usuario.getEmail(), usuario);
    }

    /**
     * Throws UsuarioNaoSeguidoException when this user does not follow usuario.
     */
    public void pararDeSeguirUsuario(Usuario usuario) throws UsuarioNaoSeguidoException {
        // remove returns null only when the email was not a key, which is the not-followed case.
        if (seguidos.remove(usuario.getEmail()) == null) {
            throw new UsuarioNaoSeguidoException("O usuário " + usuario + " não é seguido por " + this);
        }
    }

    public void enviarMensagem(Mensagem mensagem) {
        mensagens.add(mensagem);
    }

    @Override
    public String toString() {
        return "Email: " + email + " ";
    }

}
