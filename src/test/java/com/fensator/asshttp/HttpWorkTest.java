/*
 * Checks three IHttpWork implementations against one in-process HTTP server that answers with what
 * it received, so each assertion compares the response string an engine delivers with the request
 * it sent. The server starts once for the class on a free loopback port and stops after all tests.
 * Each request object owns one EchoResponse that captures the delivered body, read back through
 * body(). Cases differ by path: plain echo, gzipped answer, GBK answer or the echoed Content-Type.
 */
package com.fensator.asshttp;

import static org.junit.Assert.assertEquals;

import com.fensator.asshttp.protocol.AbsGetRequest;
import com.fensator.asshttp.protocol.AbsPostRequest;
import com.fensator.asshttp.protocol.IResponse;
import com.fensator.asshttp.protocol.StringResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A GET and a POST through each engine against an echo server; gzip on a request and on a response; a GBK answer; a form's content type. */
@RunWith(RobolectricTestRunner.class)
public class HttpWorkTest {

    static HttpServer server;
    static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port and backlog 0 takes the default; base is built
        // from the bound port after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // echoes "METHOD query body"; a gzipped request body is unzipped, /gz answers gzipped, /gbk in GBK,
        // /type the request's Content-Type
        server.createContext("/", exchange -> {
            InputStream in = new ByteArrayInputStream(readAll(exchange.getRequestBody())); // the whole declared length
            // The body is buffered first so that, when gzipped, GZIPInputStream wraps the complete
            // bytes.
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            // getQuery is null when the URL has no query, and concatenation writes it as "null",
            // which is why POST cases expect "POST null ..."; a GET with an empty body ends in a
            // space.
            String echo = exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " " + new String(readAll(in), "UTF-8");
            if (exchange.getRequestURI().getPath().equals("/type")) {
                // String.valueOf turns a missing header into "null" rather than throwing.
                echo = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            }
            String charset = exchange.getRequestURI().getPath().equals("/gbk") ? "GBK" : "UTF-8";
            byte[] body = echo.getBytes(charset);
            if (exchange.getRequestURI().getPath().equals("/gz")) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
                    gz.write(body);
                }
                body = zipped.toByteArray();
                exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            }
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=" + charset);
            // A fixed length makes the server send Content-Length; on /gz it is the zipped length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // read returns -1 only at end of stream, so reads shorter than the buffer just loop again.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static class EchoResponse extends StringResponse {
        String body;

        @Override
        public void doResponse(String responseBody) {
            // Stores the decoded string for body(); a response never delivered leaves it null.
            body = responseBody;
        }
    }

    static class Get extends AbsGetRequest<EchoResponse> {
        final String url;
        final EchoResponse response = new EchoResponse();

        Get(String url) {
            this.url = url;
        }

        @Override
        public RequestContent request() {
            // For a GET the content is the query text; the expected echo "GET car=1 " shows it
            // reaches the server as the URL query with an empty body.
            return new RequestContent("?car=1".getBytes());
        }

        @Override
        public String getRequestUrl() {
            return url;
        }

        @Override
        public EchoResponse getResponse() {
            return response;
        }
    }

    static class Post extends AbsPostRequest<EchoResponse> {
        final String body;
        final EchoResponse response = new EchoResponse();

        Post(String body) {
            this.body = body;
        }

        @Override
        public RequestContent request() throws com.fensator.asshttp.exception.RequestException {
            // The body goes out as UTF-8 while /gbk answers in GBK, so Chinese text only matches
            // if the engine decodes the reply with the charset named in the response's
            // Content-Type.
            return new RequestContent(body, "UTF-8");
        }

        @Override
        public String getBodyContentType() {
            return "text/plain";
        }

        @Override
        public String getRequestUrl() {
            return base + "/gbk";
        }

        @Override
        public EchoResponse getResponse() {
            return response;
        }
    }

    static class ZipPost extends Post {
        ZipPost(String body) {
            super(body);
        }

        @Override
        public boolean isZip() {
            // Marks the request for gzip; the server unzips any body sent with Content-Encoding
            // gzip before echoing.
            return true;
        }
    }

    /** A form post: its entity names the content type, its headers none. */
    static class FormPost extends Post {
        FormPost() {
            super("car=1");
        }

        @Override
        public RequestContent request() {
            // /type echoes the Content-Type header the engine sent, so the assertions expect
            // exactly the toString of the entity's type.
            return new RequestContent(new StringEntity(body, ContentType.APPLICATION_FORM_URLENCODED));
        }

        @Override
        public String getBodyContentType() {
            return "";
        }

        @Override
        public String getRequestUrl() {
            return base + "/type";
        }
    }

    static String body(IResponse response) {
        // The cast is needed because execute returns IResponse; every request here answers with an
        // EchoResponse.
        return ((EchoResponse) response).body;
    }

    static String longText() {
        StringBuilder text = new StringBuilder();
        // Appends the 20-character phrase until the length reaches 3000; 150 copies give exactly
        // 3000, mixing Chinese and ASCII so both must survive gzip and charset handling.
        while (text.length() < 3000) {
            text.append("车辆状态 vehicle status ");
        }
        return text.toString();
    }

    @Test
    public void okHttpGetsAndPostsGzipped() throws Exception {
        IHttpWork work = new HokWork();
        assertEquals("GET car=1 ", body(work.execute(new Get(base + "/get"))));
        String text = longText();
        // ZipPost inherits the /gbk URL, so this checks the zipped request and GBK decoding
        // together.
        assertEquals("POST null " + text, body(work.execute(new ZipPost(text))));
        assertEquals(ContentType.APPLICATION_FORM_URLENCODED.toString(), body(work.execute(new FormPost())));
    }

    @Test
    public void urlConnectionGetsAndPostsGzipped() throws Exception {
        IHttpWork work = new HurlWork();
        assertEquals("GET car=1 ", body(work.execute(new Get(base + "/get"))));
        String text = longText();
        assertEquals("POST null " + text, body(work.execute(new ZipPost(text))));
        assertEquals(ContentType.APPLICATION_FORM_URLENCODED.toString(), body(work.execute(new FormPost())));
    }

    @Test
    public void apacheClientGetsGzippedAndPosts() throws Exception {
        IHttpWork work = new HclientWork();
        // Only this engine is sent to /gz, where the answer is gzipped and must come back
        // unzipped.
        assertEquals("GET car=1 ", body(work.execute(new Get(base + "/gz"))));
        // A short Chinese body posted to /gbk, decoded from GBK on the way back.
        assertEquals("POST null 锁车", body(work.execute(new Post("锁车"))));
        String text = longText();
        assertEquals("POST null " + text, body(work.execute(new ZipPost(text))));
    }
}
