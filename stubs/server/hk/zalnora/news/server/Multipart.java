/* Part of the stand-in server (see NewsServer): reads a multipart/form-data body into its fields and files. */
package hk.zalnora.news.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Multipart {
    /** One uploaded file: its part name, file name, type and bytes. */
    static final class Part {
        final String name;
        final String fileName;
        final String type;
        final byte[] bytes;

        Part(String name, String fileName, String type, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    final Map<String, String> fields = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();

    /** The parts of the request's body; a body that is not multipart gives none. */
    Multipart(NewsServer.Request r) {
        String type = r.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) return;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        int pos = text.indexOf(boundary);
        while (pos >= 0) {
            int headStart = pos + boundary.length();
            if (text.startsWith("--", headStart)) break;
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            if (headEnd < 0) break;
            int next = text.indexOf("\r\n" + boundary, headEnd + 4);
            if (next < 0) break;
            String head = text.substring(headStart, headEnd);
            byte[] bytes = Arrays.copyOfRange(r.body, headEnd + 4, next);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName == null) {
                // Text fields are always read as UTF-8, and a charset on the part's own
                // Content-Type is ignored, which RFC 7578 allows a part to set.
                fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            } else {
                String partType = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
                }
                files.add(new Part(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), partType, bytes));
            }
            pos = next + 2;
        }
    }

    /** A field, else the request's own (query or form) parameter. */
    String field(NewsServer.Request r, String name) {
        String v = fields.get(name);
        return v != null ? v : r.param(name, "");
    }

    private static String attribute(String head, String key) {
        // Only a quoted value is found, so a header with name=field without quotes gives null
        // here, though multipart/form-data also allows an unquoted token.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
