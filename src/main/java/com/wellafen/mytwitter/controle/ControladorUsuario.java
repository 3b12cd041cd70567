package com.wellafen.mytwitter.controle;

import com.wellafen.mytwitter.armazenamento.RepositorioArquivoUsuarios;
import com.wellafen.mytwitter.armazenamento.UsuarioExistenteException;
import com.wellafen.mytwitter.armazenamento.UsuarioInexistenteException;
import com.wellafen.mytwitter.modelo.Mensagem;
import com.wellafen.mytwitter.modelo.Usuario;
import com.wellafen.mytwitter.modelo.UsuarioNaoSeguidoException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.Map;

/**
 * Applies user rules before reaching the file repository; follow, unfollow and message changes are
 * saved to disk right away.
 */
public class ControladorUsuario implements ControladorUsuarioIF {

    private RepositorioArquivoUsuarios repUsuarios;

    public ControladorUsuario(RepositorioArquivoUsuarios repUsuarios) {
        this.repUsuarios = repUsuarios;
    }

    /**
     * Email is the user's identity: a second user with an email already stored is rejected before
     * the repository is touched.
     */
    public void inserirUsuario(Usuario usuario) throws UsuarioExistenteException {
        //vê no repositório se o usuário (ou seja, tem mesmo email) já existe pra inserir
        Usuario usuarioProcurado = repUsuarios.getUsuarioPorEmail(usuario.getEmail());
        if (usuarioProcurado != null) {
            throw new UsuarioExistenteException("Usuário [" + usuario.getEmail() + "] já existe no sistema!");
        }
        repUsuarios.inserirUsuario(usuario);
    }

    /**
     * Looks the user up by email first, so an unknown email fails with UsuarioInexistenteException
     * instead of reaching the repository.
     */
    public void removerUsuario(String email) throws UsuarioInexistenteException {
        Usuario usuarioARemover = repUsuarios.getUsuarioPorEmail(email);
        if (usuarioARemover == null) {
            throw new UsuarioInexistenteException("Usuário [" + email + "] não existe no sistema!");
        }
        repUsuarios.removerUsuario(usuarioARemover);
    }

    public Map<String, Usuario> getUsuarios() {
        return repUsuarios.getUsuarios();
    }

    public Collection<Usuario> getUsuariosComoColecao() {
        return repUsuarios.getUsuariosComoColecao();
    }

    public Usuario getUsuarioPorEmail(String email) {
        return repUsuarios.getUsuarioPorEmail(email);
    }

    public void seguirUsuario(Usuario seguidor, Usuario seguido) throws UsuarioJahSeguidoException {

        // Followed users are keyed by email, so following the same user twice throws instead of
        // storing a duplicate.
        if (seguidor.getSeguidos().containsKey(seguido.getEmail())) {
            throw new UsuarioJahSeguidoException("O usuário " + seguido + " já é seguido por " + seguidor);
        }
        seguidor.seguirUsuario(seguido);

        // The change is already made in memory; a failed save is thrown to the caller as an
        // UncheckedIOException.
        try {
            repUsuarios.salvarDados();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }

    }

    public void pararDeSeguirUsuario(Usuario seguidor, Usuario seguido) throws UsuarioNaoSeguidoException {

        /*
        * Nesse método a lógica já está contida no método da classe,
        * por isso não vamos testar aqui.
         */
        seguidor.pararDeSeguirUsuario(seguido);

        try {
            repUsuarios.salvarDados();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * The message is added to the sender before saving; a failed save throws UncheckedIOException.
     */
    public void enviarMensagem(Usuario enviador, Mensagem mensagem) {
        enviador.enviarMensagem(mensagem);
        try {
            repUsuarios.salvarDados();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
