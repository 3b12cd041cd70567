/*
 * Single entry point for the user interface: a lazily created singleton that builds its
 * controllers once and passes each call unchanged to the user controller. The constructor wires a
 * ControladorUsuario over a new RepositorioArquivoUsuarios, so every caller of getInstance shares
 * that one repository and its saved data. Return values and exceptions, including
 * UncheckedIOException from a failed save, pass straight through to the caller.
 */
package com.wellafen.mytwitter.controle;

import com.wellafen.mytwitter.armazenamento.RepositorioArquivoUsuarios;
import com.wellafen.mytwitter.armazenamento.UsuarioExistenteException;
import com.wellafen.mytwitter.armazenamento.UsuarioInexistenteException;
import com.wellafen.mytwitter.modelo.Mensagem;
import com.wellafen.mytwitter.modelo.Usuario;
import com.wellafen.mytwitter.modelo.UsuarioNaoSeguidoException;

import java.util.Collection;
import java.util.Map;

public class FachadaMyTwitter implements FachadaMyTwitterIF {

    private ControladorUsuarioIF controladorUsuario;
    private ControladorMensagemIF controladorMensagem;

    /**
     * Null until the first getInstance call; afterwards the same facade is returned.
     */
    private static FachadaMyTwitterIF instance;

    public static FachadaMyTwitterIF getInstance() {
        if (instance == null) {
            instance = new FachadaMyTwitter();
        }
        return instance;
    }

    /**
     * Private, so instances come only from getInstance; the file repository is therefore created
     * on the first getInstance call.
     */
    private FachadaMyTwitter() {
        this.controladorUsuario = new ControladorUsuario(new RepositorioArquivoUsuarios());
        this.controladorMensagem = new ControladorMensagem();
    }

    public void inserirUsuario(Usuario usuario) throws UsuarioExistenteException {
        controladorUsuario.inserirUsuario(usuario);
    }

    /**
     * Takes an email rather than a Usuario; the controller looks the user up and throws
     * UsuarioInexistenteException when none matches.
     */
    public void removerUsuario(String email) throws UsuarioInexistenteException {
        controladorUsuario.removerUsuario(email);
    }

    public Map<String, Usuario> getUsuarios() {
        return controladorUsuario.getUsuarios();
    }

    public Collection<Usuario> getUsuariosComoColecao() {
        return controladorUsuario.getUsuariosComoColecao();
    }

    public Usuario getUsuarioPorEmail(String email) {
        return controladorUsuario.getUsuarioPorEmail(email);
    }

    /**
     * Throws UsuarioJahSeguidoException from the controller when the follow already exists; the
     * change is saved right away.
     */
    public void seguirUsuario(Usuario seguidor, Usuario seguido) throws UsuarioJahSeguidoException {
        controladorUsuario.seguirUsuario(seguidor, seguido);
    }

    public void pararDeSeguirUsuario(Usuario seguidor, Usuario seguido) throws UsuarioNaoSeguidoException {
        controladorUsuario.pararDeSeguirUsuario(seguidor, seguido);
    }

    public void enviarMensagem(Usuario enviador, Mensagem mensagem) {
        controladorUsuario.enviarMensagem(enviador, mensagem);
    }

}
