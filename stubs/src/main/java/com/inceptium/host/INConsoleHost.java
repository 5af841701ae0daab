// Stand-in for the host program: a console host that loads the app and runs its screens from typed commands.
package com.inceptium.host;

import com.inceptium.core.app.INAppInitClass;
import com.inceptium.core.app.InceptiumApp;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.db.model.virtualrecord.INVirtualRecordBasicImplementation;
import com.inceptium.gui.action.INActionBasicImplementation;
import com.inceptium.gui.action.event.*;
import com.inceptium.gui.desktop.base.INComponent;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.form.INForm;
import com.inceptium.gui.desktop.label.INLabel;
import com.inceptium.gui.menu.INMenu;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class INConsoleHost {
    public final INWebSession session;
    public final INTask task = new INTask();
    public InceptiumApp app;
    private final PrintStream out;
    private final Map<String, Class<?>> classes = new HashMap<>();
    private final Map<INDataEntryBox, INBaseRecord> boxes = new LinkedHashMap<>();
    private INForm form;

    public INConsoleHost(PrintStream out) throws Exception {
        this.out = out;
        session = new INWebSession(DriverManager.getConnection("jdbc:h2:mem:"),
                System.getProperty("inceptium.id", "normeria"), System.getProperty("inceptium.user", "admin"));
    }

    public static void main(String[] args) throws Exception {
        INConsoleHost host = new INConsoleHost(System.out);
        host.start(args[0], args[1]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; prompt() && (line = in.readLine()) != null && !line.trim().equals("quit"); ) host.run(line);
        host.app.close(new INTask());
        System.out.println();
    }

    private static boolean prompt() {
        System.out.print("> ");
        return true;
    }

    public void start(String initClass, String appClass) throws Exception {
        INAppInitClass init = (INAppInitClass) create(Class.forName(initClass));
        init.init();
        for (String prefix : init.getPackagePrefixToFindNewClass()) scan(prefix);
        app = (InceptiumApp) create(Class.forName(appClass));
        if (app.isForceLoadApp()) {
            app.load(task, session);
            runEvents(task);
        }
    }

    private void scan(String prefix) throws Exception {
        for (java.net.URL url : Collections.list(getClass().getClassLoader().getResources(prefix.replace('.', '/')))) {
            Path root = Path.of(url.toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    Class<?> type = Class.forName(prefix + "." + name.substring(0, name.length() - 6));
                    classes.put(type.getSimpleName(), type);
                }
            }
        }
    }

    public void run(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        try {
            switch (words[0]) {
                case "menu" -> menu(app.getWebIncDock(session).getMenus(), rest, "");
                case "open" -> open(scanned(rest));
                case "set" -> set(rest.split(" ", 2));
                case "pick" -> pick(rest.split(" ", 2));
                case "click" -> runEvent(((INButton) Objects.requireNonNull(find(form, rest), "no button " + rest)).getActionEvent());
                case "insert", "update" -> record(words[0].equals("update"), rest.split("\\s+"));
                case "sql" -> sql(rest);
                default -> out.println("commands: menu [item], open <Form>, set <field> <value>, pick <field> [key], click <button>,"
                        + " insert <Record> field=value..., update <Record> <key> [field=value...], sql <statement>, quit");
            }
        } catch (Exception e) {
            out.println("error: " + e);
        }
    }

    private void menu(List<INMenu> menus, String text, String indent) throws Exception {
        for (INMenu m : menus) {
            if (text.isEmpty()) out.println(indent + m.getText());
            else if (m.getText().equals(text)) {
                runEvent(m.getActionEvent());
                return;
            }
            menu(m.getChildren(), text, indent + "  ");
        }
    }

    private void open(Class<?> type) throws Exception {
        form = (INForm) create(type);
        form.initComponent(new INHttpRequestParams(), session);
        boxes.clear();
        bind(form, null);
        print(form);
    }

    private void bind(INComponentGroup group, INBaseRecord record) throws Exception {
        if (group.getDataSource() != null) {
            record = (INBaseRecord) create(group.getDataSource().getRecordClass());
            record.setWeb_Session(session);
            record.loadValue();
        }
        for (INComponent c : group.getComponents()) {
            if (c instanceof INComponentGroup g) bind(g, record);
            else if (c instanceof INDataEntryBox b) boxes.put(b, record);
        }
    }

    private void print(INComponentGroup group) {
        if (group == form) out.println("== " + form.getTitle());
        for (INComponent c : group.getComponents()) {
            if (c instanceof INComponentGroup g) print(g);
            else if (c instanceof INLabel l) out.println(l.getText());
            else if (c instanceof INButton b) out.println("[" + b.getName() + "] " + b.getText());
            else if (c instanceof INDataEntryBox b) out.println(b.getLabel() + " [" + b.getName() + "] = "
                    + boxes.get(b).getValue(b.getName()) + (b.isEditableBox() ? "" : " (read-only)"));
            else if (c instanceof INDBList l) {
                out.println(String.join(" | ", l.getColumns().keySet()));
                for (INBaseRecord r : rows(l.getDataSource().getRecordClass()))
                    out.println(l.getColumns().values().stream().map(r::getValue).collect(Collectors.joining(" | ")));
            }
        }
    }

    private void set(String[] args) throws Exception {
        INDataEntryBox box = box(args[0]);
        if (!box.isEditableBox()) throw new IllegalArgumentException(args[0] + " is read-only");
        boxes.get(box).setValue(args[0], args.length > 1 ? args[1] : "");
        if (box.isDataCalculateOnLostFocus()) ((INVirtualRecordBasicImplementation) boxes.get(box)).SaveRecord(true);
        print(form);
    }

    private void pick(String[] args) throws Exception {
        INActionEvt_DataChoice choice = (INActionEvt_DataChoice) box(args[0]).getActionEvent();
        List<INBaseRecord> rows = rows(choice.getTarget());
        if (args.length == 1) {
            rows.forEach(out::println);
            return;
        }
        INBaseRecord row = rows.stream().filter(r -> r.getValue(INBaseRecord.key(r.getClass())).equals(args[1])).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no row " + args[1]));
        choice.getAliases().forEach((box, field) -> boxes.get(box).setValue(box.getName(), row.getValue(field)));
        print(form);
    }

    private void runEvent(INActionEvt event) throws Exception {
        if (event instanceof INActionEvt_ShowComponent) open(event.getTarget());
        else if (event instanceof INActionEvt_ExecuteCommand) {
            INTask t = new INTask();
            out.println("status " + ((INActionBasicImplementation) create(event.getTarget())).RunAction(t, session));
            runEvents(t);
        } else if (event instanceof INActionEvt_UpdateDB) {
            INBaseRecord record = boxes.values().stream().filter(r -> r.getClass() == event.getTarget()).findFirst().orElseThrow();
            ((INVirtualRecordBasicImplementation) record).SaveRecord(false);
            out.println("saved " + record.getClass().getSimpleName());
        }
    }

    private void runEvents(INTask t) throws Exception {
        for (INActionEvt event : t.getEvents()) runEvent(event);
    }

    private void record(boolean update, String[] args) throws Exception {
        INBaseRecord record = (INBaseRecord) create(scanned(args[0]));
        record.setWeb_Session(session);
        int i = 1;
        if (update) {
            record.setValue(INBaseRecord.key(record.getClass()), args[i++]);
            record.loadValue();
        }
        for (; i < args.length; i++) record.setValue(args[i].split("=", 2)[0], args[i].split("=", 2)[1]);
        if (update) record.updateRecord();
        else record.insertRecord();
        out.println(record);
    }

    private void sql(String statement) throws Exception {
        try (Statement st = session.getSql_connection().createStatement()) {
            if (!st.execute(statement)) {
                out.println(st.getUpdateCount() + " row(s)");
                return;
            }
            ResultSet rs = st.getResultSet();
            while (rs.next()) {
                StringJoiner row = new StringJoiner(" | ");
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) row.add(rs.getString(i));
                out.println(row);
            }
        }
    }

    private List<INBaseRecord> rows(Class<?> type) { return INFactoryRecords.getNewIstance(session).getListRecordObject(type, ""); }

    private INDataEntryBox box(String field) {
        return boxes.keySet().stream().filter(b -> b.getName().equals(field)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no box " + field));
    }

    private static INComponent find(INComponentGroup group, String name) {
        for (INComponent c : group.getComponents()) {
            INComponent found = c instanceof INComponentGroup g ? find(g, name) : name.equals(c.getName()) ? c : null;
            if (found != null) return found;
        }
        return null;
    }

    private Class<?> scanned(String name) {
        if (!classes.containsKey(name)) throw new IllegalArgumentException("unknown class " + name);
        return classes.get(name);
    }

    private static Object create(Class<?> type) throws Exception { return type.getDeclaredConstructor().newInstance(); }
}
