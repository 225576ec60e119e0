/*
 * Stand-in for the Bluetooth gas detector (FID3/FID4, or TVA2020 by its name), a device these machines lack.
 * It is not the instrument: it shows up in the app's Bluetooth discovery under its name, takes the RFCOMM
 * socket the app opens to it (through DeviceShadow, which a test registers with @Config(shadows = ...)) and
 * talks over Robolectric's socket streams as gaps/instrument-protocol-and-jobs.md A1-A8 describe. It keeps
 * its own state (pump, flame, logging, ID, version, battery, used times, calibration JSON) and computes
 * every reply from the command it got. ASCII only; silent until the app's first command.
 *
 *   DetectorStub fid3 = new DetectorStub("FID3-123456");
 *   fid3.calibration = "{\"d\":\"20250101\",...}";  fid3.kw = "3500";  fid3.fix = new double[]{39.975, 116.385};
 *   fid3.appear(context);   // found by the app's discovery
 *   fid3.drop();            // the link is lost
 */
package com.telvolia.ldarinspectRd.stub;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

public class DetectorStub {
    private static final Map<String, DetectorStub> BY_ADDRESS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ADDRESS = new AtomicInteger();

    // 调用方给定的仪器数据
    public volatile String id;
    public volatile int version10 = 12;            // id 帧里的版本 x10，12 即 1.2
    public volatile int battery = 85;
    public volatile int glm = 120, glp = 80, zhp = 40, total = 500;
    public volatile String calibration = "";       // readkb/savekb 的校准 JSON
    public volatile String kw = "1000";            // FID3 采集时的原始计数
    public volatile double[] fix;                  // GPS 纬度、经度（度），null 为未定位
    public volatile String alarm;                  // 如 "E40"：替代 E01-E03 的状态码
    public volatile String pid = "0.0", fid = "0.0"; // TVA2020 读数行
    // 仪器自身状态
    public volatile boolean pump, flame, logging;

    public final BluetoothDevice device;
    private final String type;
    private final boolean tva;
    private final List<String> commands = new ArrayList<>();
    private volatile Link link;
    private volatile long nextFrame;

    /** name like "FID3-123456", "FID4-..." or "TVA2020-..."; the part after "-" is the ID. */
    public DetectorStub(String name) {
        device = ShadowBluetoothDevice.newInstance(String.format("00:11:22:33:44:%02X", NEXT_ADDRESS.incrementAndGet() & 0xff));
        shadowOf(device).setName(name);
        type = name.substring(0, name.indexOf('-'));
        id = name.substring(name.indexOf('-') + 1);
        tva = type.equals("TVA2020");
        BY_ADDRESS.put(device.getAddress(), this);
    }

    /** Found by a running discovery (ACTION_FOUND); false when the app is not discovering. */
    public boolean appear(Context context) {
        if (!BluetoothAdapter.getDefaultAdapter().isDiscovering()) return false;
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        return true;
    }

    /** The commands received so far, without their terminators. */
    public List<String> commands() {
        synchronized (commands) {
            return new ArrayList<>(commands);
        }
    }

    /** Link loss: closes both streams, so the app's read fails and its writes fail. */
    public void drop() throws InterruptedException {
        Link l = link;
        if (l != null) {
            l.ended = true;
            l.join(2000);
        }
    }

    private String fidReply(String text) {
        int u = text.indexOf('_');
        String cmd = u < 0 ? text : text.substring(0, u);
        switch (cmd) {
            case "logstop": logging = false; return frame(cmd);
            case "id": return frame(cmd, type, id, "" + version10, "" + battery, "" + glm, "" + glp, "" + zhp, "" + total);
            case "readkb": return frame(cmd, calibration);
            case "savekb": calibration = text.substring(u + 1); return frame(cmd);
            case "pumpon": pump = true; return frame(cmd);
            case "pumpoff": pump = false; flame = false; return frame(cmd);
            case "fidon": flame = pump; return frame(cmd);
            case "fidoff": flame = false; return frame(cmd);
            case "cln": glm = 0; return frame(cmd);
            case "clm": glp = 0; return frame(cmd);
            case "clo": zhp = 0; return frame(cmd);
            case "logstart":
                logging = true;
                nextFrame = System.currentTimeMillis() + 1000;
                return frame(cmd, kw, "" + battery);
        }
        return null;
    }

    private String tvaReply(String cmd) {
        switch (cmd) {
            case "pump on": pump = true; break;
            case "pump off": pump = false; flame = false; break;
            case "ignite": flame = pump; break;
            case "log start": logging = true; break;
            case "log stop": logging = false; break;
        }
        return null; // TVA2020 不应答，只发读数行
    }

    private String frame(String cmd, String... fields) {
        StringBuilder sb = new StringBuilder(cmd);
        for (String f : fields) sb.append('_').append(f);
        String code = alarm != null ? alarm : flame ? "E03" : pump ? "E02" : "E01";
        return sb.append('_').append(code).append("\r\n\r\n").toString();
    }

    private String streamed() {
        if (tva) {
            return String.format(Locale.US, "%10s %-9s %10s %-9s \r\n", pid, "OK", fid, flame ? "OK" : "FLAMEOUT");
        }
        return frame("logstart", kw, "" + battery) + gpsBlock();
    }

    // RMC, GGA, GLL, each ending in a single CRLF
    private String gpsBlock() {
        Date now = new Date();
        String t = utc("HHmmss.00", now), d = utc("ddMMyy", now);
        double[] f = fix;
        String pos = f == null ? ",,," : nmea(f[0], 2, "N", "S") + "," + nmea(f[1], 3, "E", "W");
        return "$GNRMC," + t + "," + (f == null ? "V" : "A") + "," + pos + ",0.0,0.0," + d + ",,," + (f == null ? "N" : "A") + "\r\n"
                + "$GNGGA," + t + "," + pos + "," + (f == null ? "0,00,99.9," : "1,08,1.0,50.0") + ",M,0.0,M,0.0,0000\r\n"
                + "$GNGLL," + pos + "," + t + "," + (f == null ? "V,N" : "A,A") + "\r\n";
    }

    private static String nmea(double deg, int digits, String plus, String minus) {
        double a = Math.abs(deg);
        int whole = (int) a;
        return String.format(Locale.US, "%0" + digits + "d%07.4f,%s", whole, (a - whole) * 60, deg < 0 ? minus : plus);
    }

    private static String utc(String pattern, Date date) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    /** One RFCOMM link: reads the app's bytes, answers them and streams while logging, all on one long-lived thread. */
    private class Link extends Thread {
        private final BluetoothSocket socket;
        private final PipedOutputStream toApp;
        private final PipedInputStream fromApp;
        private final StringBuilder received = new StringBuilder();
        volatile boolean ended;

        Link(BluetoothSocket socket) {
            super("detector " + device.getAddress());
            setDaemon(true);
            this.socket = socket;
            ShadowBluetoothSocket s = Shadow.extract(socket);
            toApp = s.getInputStreamFeeder();
            fromApp = s.getOutputStreamSink();
        }

        @Override
        public void run() {
            boolean connected = false, heard = false;
            String end = tva ? "\r\n" : "\r\n\r\n";
            try {
                while (!ended) {
                    if (socket.isConnected()) {
                        connected = true;
                    } else if (connected) {
                        break; // the app closed its socket
                    }
                    int n = fromApp.available(); // only read what is there: a blocking read fails once a writing thread of the app ends
                    if (n > 0) {
                        byte[] b = new byte[n];
                        received.append(new String(b, 0, fromApp.read(b, 0, n), StandardCharsets.US_ASCII));
                        for (int i; (i = received.indexOf(end)) >= 0; ) {
                            String cmd = received.substring(0, i);
                            received.delete(0, i + end.length());
                            synchronized (commands) {
                                commands.add(cmd);
                            }
                            heard = true;
                            send(tva ? tvaReply(cmd) : fidReply(cmd));
                        }
                    }
                    if (heard && logging && System.currentTimeMillis() >= nextFrame) {
                        nextFrame = System.currentTimeMillis() + 1000;
                        send(streamed());
                    }
                    Thread.sleep(20);
                }
            } catch (IOException | InterruptedException e) {
                // the app's end of the link is gone
            }
            try {
                toApp.close();   // the app's read ends
                fromApp.close(); // the app's writes fail
            } catch (IOException e) {
            }
        }

        private void send(String text) throws IOException {
            if (text == null) return;
            toApp.write(text.getBytes(StandardCharsets.US_ASCII));
            toApp.flush();
        }
    }

    /** BluetoothDevice shadow: an RFCOMM socket opened to a stand-in's address is handed to that stand-in. */
    @Implements(BluetoothDevice.class)
    public static class DeviceShadow extends ShadowBluetoothDevice {
        @RealObject
        private BluetoothDevice realDevice;

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
            DetectorStub stub = BY_ADDRESS.get(realDevice.getAddress());
            if (stub != null) {
                stub.link = stub.new Link(socket);
                stub.link.start();
            }
            return socket;
        }
    }
}
