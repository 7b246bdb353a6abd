// Stand-in for Brigadier's command dispatcher: a tree of literal and argument nodes, run or completed from a typed line.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    final Node<S> root = new Node<>("", null);

    public void register(Node<S> node) {
        root.then(node);
    }

    public int execute(String line, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        Node<S> node = walk(line, context, null);
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + line);
        return node.command.run(context);
    }

    public List<String> complete(String line, S source) throws CommandSyntaxException {
        List<String> completions = new ArrayList<>();
        walk(line, new CommandContext<>(source, new HashMap<>()), completions);
        completions.sort(null);
        return completions;
    }

    // Follows the line down the tree; with completions given, the last word is only completed.
    Node<S> walk(String rest, CommandContext<S> context, List<String> completions) throws CommandSyntaxException {
        Node<S> node = root;
        while (!rest.isEmpty() || completions != null) {
            Node<S> next = null;
            String taken = null;
            int space = rest.indexOf(' ');
            for (Node<S> child : node.children) {
                if (!child.requirement.test(context.source())) continue;
                // Input is split only at spaces, with no quoted strings as Brigadier's reader
                // allows; a greedy argument takes the whole rest of the line.
                String word = space < 0 || child.type != null && child.type.greedy() ? rest : rest.substring(0, space);
                if (completions != null && word.equals(rest)) {
                    if (child.type == null && child.name.startsWith(rest)) completions.add(child.name);
                    if (child.suggester != null) completions.addAll(child.suggester.apply(context, rest));
                } else if (next == null && (child.type == null ? word.equals(child.name) : !word.isEmpty())) {
                    next = child;
                    taken = word;
                }
            }
            if (next == null) {
                if (completions != null) return node;
                throw new CommandSyntaxException("Unknown or incomplete command at: " + rest);
            }
            context.arguments().put(next.name, taken);
            rest = rest.length() > taken.length() ? rest.substring(taken.length() + 1) : "";
            node = next;
        }
        return node;
    }

    public static class Node<S> {
        final String name;
        final ArgumentType type;
        final List<Node<S>> children = new ArrayList<>();
        Command<S> command;
        Predicate<S> requirement = source -> true;
        BiFunction<CommandContext<S>, String, List<String>> suggester;

        public Node(String name, ArgumentType type) {
            this.name = name;
            this.type = type;
        }

        public Node<S> then(Node<S> child) {
            children.add(child);
            return this;
        }

        public Node<S> requires(Predicate<S> requirement) {
            this.requirement = requirement;
            return this;
        }

        public Node<S> executes(Command<S> command) {
            this.command = command;
            return this;
        }

        public Node<S> suggests(BiFunction<CommandContext<S>, String, List<String>> suggester) {
            this.suggester = suggester;
            return this;
        }
    }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }
}
