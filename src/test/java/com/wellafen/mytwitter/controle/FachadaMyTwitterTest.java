/*
 * Exercises the facade singleton against the real data file: the file is deleted once before the
 * tests run, then each test registers users under emails of its own, since one static facade and
 * its stored users are shared by every test. Tests check that lookups return the very objects
 * registered, that follows and messages land on those objects, that a fresh repository reads the
 * saved graph back, and that the facade rejects duplicate emails, unknown removals, repeated
 * follows and unfollowing someone not followed.
 */
package com.wellafen.mytwitter.controle;

import com.wellafen.mytwitter.armazenamento.RepositorioArquivoUsuarios;
import com.wellafen.mytwitter.armazenamento.UsuarioExistenteException;
import com.wellafen.mytwitter.armazenamento.UsuarioInexistenteException;
import com.wellafen.mytwitter.modelo.Mensagem;
import com.wellafen.mytwitter.modelo.Usuario;
import com.wellafen.mytwitter.modelo.UsuarioNaoSeguidoException;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The jobs through the facade, as the program uses it; each test has users of its own.
 */
public class FachadaMyTwitterTest {

    private static FachadaMyTwitterIF fachada;

    @BeforeClass
    public static void criarFachada() {
        // Deleting the file before the facade is obtained keeps users from an earlier run out,
        // since the file repository loads that file when it exists.
        new File(RepositorioArquivoUsuarios.ARQUIVO).delete();
        fachada = FachadaMyTwitter.getInstance();
    }

    /**
     * Returns the object handed to the facade so tests can check identity with assertSame.
     */
    private static Usuario cadastrar(String email) throws UsuarioExistenteException {
        Usuario usuario = new Usuario(email);
        fachada.inserirUsuario(usuario);
        return usuario;
    }

    @Test
    public void cadastraEBuscaUsuario() throws Exception {
        Usuario ana = cadastrar("ana@cadastro");
        assertSame(ana, fachada.getUsuarioPorEmail("ana@cadastro"));
        assertSame(ana, fachada.getUsuarios().get("ana@cadastro"));
        assertTrue(fachada.getUsuariosComoColecao().contains(ana));
        assertNull(fachada.getUsuarioPorEmail("ninguem@cadastro"));
    }

    @Test
    public void removeUsuario() throws Exception {
        cadastrar("ana@remocao");
        fachada.removerUsuario("ana@remocao");
        assertNull(fachada.getUsuarioPorEmail("ana@remocao"));
        assertFalse(fachada.getUsuarios().containsKey("ana@remocao"));
    }

    @Test
    public void segueUsuario() throws Exception {
        Usuario ana = cadastrar("ana@seguir");
        Usuario bia = cadastrar("bia@seguir");
        fachada.seguirUsuario(ana, bia);
        assertSame(bia, ana.getSeguidos().get("bia@seguir"));
        // Following is one-way: bia gains no entry.
        assertTrue(bia.getSeguidos().isEmpty());
    }

    @Test
    public void deixaDeSeguirUsuario() throws Exception {
        Usuario ana = cadastrar("ana@deixar");
        Usuario bia = cadastrar("bia@deixar");
        fachada.seguirUsuario(ana, bia);
        fachada.pararDeSeguirUsuario(ana, bia);
        assertTrue(ana.getSeguidos().isEmpty());
    }

    @Test
    public void enviaMensagem() throws Exception {
        Usuario ana = cadastrar("ana@mensagem");
        Mensagem mensagem = new Mensagem("Olá", ana);
        fachada.enviarMensagem(ana, mensagem);
        assertEquals(1, ana.getMensagens().size());
        assertSame(mensagem, ana.getMensagens().get(0));
    }

    @Test
    public void proximoInicioLeUsuariosSeguidosEMensagens() throws Exception {
        Usuario ana = cadastrar("ana@arquivo");
        Usuario bia = cadastrar("bia@arquivo");
        fachada.seguirUsuario(ana, bia);
        fachada.enviarMensagem(bia, new Mensagem("Oi", bia));
        cadastrar("caio@arquivo");
        fachada.removerUsuario("caio@arquivo");

        // A new repository built after the changes reads the file the saves wrote, acting as the
        // next program start.
        RepositorioArquivoUsuarios lido = new RepositorioArquivoUsuarios();
        Usuario anaLida = lido.getUsuarioPorEmail("ana@arquivo");
        Usuario biaLida = lido.getUsuarioPorEmail("bia@arquivo");
        assertNotSame(ana, anaLida);
        // The map is written as one object, so the bia inside ana's follows is the same object as
        // the bia read from the map, and the message's poster is that object too.
        assertSame(biaLida, anaLida.getSeguidos().get("bia@arquivo"));
        assertEquals("Oi", biaLida.getMensagens().get(0).getTexto());
        assertSame(biaLida, biaLida.getMensagens().get(0).getPostador());
        // caio was saved and then removed, and removal saves again, so the file no longer holds
        // him.
        assertNull(lido.getUsuarioPorEmail("caio@arquivo"));
    }

    @Test(expected = UsuarioExistenteException.class)
    public void recusaEmailJaCadastrado() throws Exception {
        cadastrar("ana@repetido");
        cadastrar("ana@repetido");
    }

    @Test(expected = UsuarioInexistenteException.class)
    public void recusaRemoverEmailDesconhecido() throws Exception {
        fachada.removerUsuario("ninguem@remocao");
    }

    /**
     * The facade rejects a second follow, though Usuario.seguirUsuario alone would just replace
     * the entry.
     */
    @Test(expected = UsuarioJahSeguidoException.class)
    public void recusaSeguirDuasVezes() throws Exception {
        Usuario ana = cadastrar("ana@duasvezes");
        Usuario bia = cadastrar("bia@duasvezes");
        fachada.seguirUsuario(ana, bia);
        fachada.seguirUsuario(ana, bia);
    }

    @Test(expected = UsuarioNaoSeguidoException.class)
    public void recusaDeixarDeSeguirQuemNaoSegue() throws Exception {
        Usuario ana = cadastrar("ana@naosegue");
        Usuario bia = cadastrar("bia@naosegue");
        fachada.pararDeSeguirUsuario(ana, bia);
    }

}
