/*
 * Runs the program as a loop of Swing dialogs: a choice list picks an operation, executar asks for
 * the needed emails or text and calls the facade, and a domain error or failed save is shown in an
 * error dialog before the menu appears again. buscar handles lookup by email for several cases,
 * and descrever renders a user with the followed keys and messages. The only state is the static
 * facade set in main.
 */
package com.wellafen.mytwitter.gui;

import com.wellafen.mytwitter.armazenamento.UsuarioExistenteException;
import com.wellafen.mytwitter.armazenamento.UsuarioInexistenteException;
import com.wellafen.mytwitter.controle.FachadaMyTwitter;
import com.wellafen.mytwitter.controle.FachadaMyTwitterIF;
import com.wellafen.mytwitter.controle.UsuarioJahSeguidoException;
import com.wellafen.mytwitter.modelo.Mensagem;
import com.wellafen.mytwitter.modelo.Usuario;
import com.wellafen.mytwitter.modelo.UsuarioNaoSeguidoException;

import java.io.UncheckedIOException;
import java.util.Arrays;
import javax.swing.JOptionPane;

/**
 * Start of the program: a menu of dialogs over the facade, shown again until Sair or cancel.
 */
public class MyTwitter {

    /**
     * main maps the chosen label back to its index, which executar's switch cases use, so
     * reordering entries changes which case runs; Sair must stay last.
     */
    private static final String[] OPCOES = {"Cadastrar usuário", "Remover usuário", "Listar usuários",
        "Buscar usuário", "Seguir usuário", "Deixar de seguir", "Enviar mensagem", "Sair"};

    /**
     * Set once in main before the loop; executar and buscar read it.
     */
    private static FachadaMyTwitterIF fachada;

    public static void main(String[] args) {
        fachada = FachadaMyTwitter.getInstance();
        while (true) {
            Object opcao = JOptionPane.showInputDialog(null, "Escolha uma opção:", "MyTwitter",
                    JOptionPane.QUESTION_MESSAGE, null, OPCOES, OPCOES[0]);
            // The dialog returns the chosen label or null on cancel; indexOf(null) gives -1, so
            // cancelling exits just like Sair at index 7.
            int escolha = Arrays.asList(OPCOES).indexOf(opcao);
            if (escolha < 0 || escolha == OPCOES.length - 1) {
                return;
            }
            // Only these exceptions are caught and the loop goes on; any other exception ends
            // main.
            try {
                executar(escolha);
            } catch (UsuarioExistenteException | UsuarioInexistenteException
                    | UsuarioJahSeguidoException | UsuarioNaoSeguidoException | UncheckedIOException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    private static void executar(int escolha) throws UsuarioExistenteException, UsuarioInexistenteException,
            UsuarioJahSeguidoException, UsuarioNaoSeguidoException {
        switch (escolha) {
            case 0: {
                String email = JOptionPane.showInputDialog("Email do novo usuário:");
                if (email != null) {
                    fachada.inserirUsuario(new Usuario(email));
                }
                break;
            }
            case 1: {
                String email = JOptionPane.showInputDialog("Email do usuário a remover:");
                if (email != null) {
                    fachada.removerUsuario(email);
                }
                break;
            }
            case 2: {
                StringBuilder texto = new StringBuilder();
                for (Usuario usuario : fachada.getUsuariosComoColecao()) {
                    texto.append(descrever(usuario));
                }
                // An empty builder means no users were iterated, so a placeholder text is shown
                // instead.
                JOptionPane.showMessageDialog(null, texto.length() == 0 ? "Nenhum usuário cadastrado." : texto.toString());
                break;
            }
            case 3: {
                Usuario usuario = buscar("Email do usuário:");
                if (usuario != null) {
                    JOptionPane.showMessageDialog(null, descrever(usuario));
                }
                break;
            }
            case 4:
            case 5: {
                Usuario seguidor = buscar("Email do seguidor:");
                // The second prompt is skipped when the first lookup failed or was cancelled, so a
                // null seguido covers both cases.
                Usuario seguido = seguidor == null ? null : buscar("Email do usuário seguido:");
                if (seguido == null) {
                    break;
                }
                // Cases 4 and 5 share the lookups; escolha decides between following and
                // unfollowing.
                if (escolha == 4) {
                    fachada.seguirUsuario(seguidor, seguido);
                } else {
                    fachada.pararDeSeguirUsuario(seguidor, seguido);
                }
                break;
            }
            case 6: {
                Usuario enviador = buscar("Email de quem envia:");
                // Text is asked for only when the sender exists; a null from either step skips
                // sending, while an empty text is still sent.
                String texto = enviador == null ? null : JOptionPane.showInputDialog("Mensagem:");
                if (texto != null) {
                    fachada.enviarMensagem(enviador, new Mensagem(texto, enviador));
                }
                break;
            }
        }
    }

    /**
     * Asks for an email; null when cancelled or when no user has it, which is said in a dialog.
     */
    private static Usuario buscar(String pergunta) {
        String email = JOptionPane.showInputDialog(pergunta);
        if (email == null) {
            return null;
        }
        Usuario usuario = fachada.getUsuarioPorEmail(email);
        if (usuario == null) {
            // Only reports the miss; the null is still returned so the caller stops.
            JOptionPane.showMessageDialog(null, "Usuário [" + email + "] não existe no sistema!");
        }
        return usuario;
    }

    private static String descrever(Usuario usuario) {
        // Followed users are shown by the keys of getSeguidos, which ControladorUsuario compares
        // with emails.
        StringBuilder texto = new StringBuilder(usuario + "\n  Segue: " + usuario.getSeguidos().keySet()
                + "\n  Mensagens:\n");
        for (Mensagem mensagem : usuario.getMensagens()) {
            // Each message is indented four spaces and printed through Mensagem.toString, which
            // shows only the text.
            texto.append("    ").append(mensagem).append("\n");
        }
        return texto.toString();
    }

}
