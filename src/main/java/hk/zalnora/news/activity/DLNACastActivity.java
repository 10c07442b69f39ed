/*
 * Lets the user pick a UPnP media renderer on the local network, send it the video URL passed in
 * the "videoUrl" intent extra, and then control playback, volume and mute. onCreate builds the
 * views and binds the Cling AndroidUpnpService. Once that service connects, the registry listener
 * is attached and a search starts. Discovered devices that offer AVTransport fill deviceList and a
 * parallel adapter of friendly names. Tapping a row resolves that device's AVTransport and
 * RenderingControl services into fields that the control methods read. Those methods send
 * asynchronous Cling actions and change UI state only from success callbacks, via runOnUiThread.
 */
package hk.zalnora.news.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.avtransport.callback.Pause;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.avtransport.callback.Stop;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.renderingcontrol.callback.GetMute;
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume;
import org.fourthline.cling.support.renderingcontrol.callback.SetMute;
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume;
import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * DLNA 投屏页面
 * 核心功能：设备搜索 + 视频投屏 + 播放控制
 */
public class DLNACastActivity extends AppBaseActivity {

    // 控件定义
    private ImageView backButton;
    private Button searchButton;
    private ListView deviceListView;
    private LinearLayout controlPanel;
    private TextView playPauseButton, stopButton, muteButton;
    private SeekBar volumeSeekBar;
    private TextView btn_help;
    // UPnP/Cling 核心对象
    private AndroidUpnpService upnpService;
    /**
     * Set by playVideo from the tapped device and null until then; togglePlayPause, stopPlayback
     * and seekToRelative check it and show a toast instead of sending an action when it is null.
     */
    private Service avTransportService;   // 音视频播放控制服务
    private Service renderingControlService; // 音量控制服务
    private Device selectedDevice;        // 选中的投屏设备

    // 数据与状态
    private List<Device> deviceList = new ArrayList<>();
    private ArrayAdapter<String> deviceAdapter;
    private String videoUrl = "";         // 待投屏的视频URL
    /**
     * Changed only in success callbacks, so it reflects the last transport action the renderer
     * acknowledged; togglePlayPause chooses Pause or Play from it.
     */
    private boolean isPlaying = false;    // 播放状态
    private boolean isMuted = false;      // 静音状态

    // 服务连接（绑定UPnP服务）
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The listener is registered before the search starts, so renderers that answer this
            // search reach deviceAdded.
            upnpService = (AndroidUpnpService) service;
            // 注册设备搜索监听
            upnpService.getRegistry().addListener(registryListener);
            // 开始搜索设备
            searchDevices();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // With the reference cleared, searchDevices returns early until the service is bound
            // again.
            upnpService = null;
        }
    };

    // 设备搜索监听器（核心）
    private RegistryListener registryListener = new DefaultRegistryListener() {
        // Remote and local add/remove callbacks all funnel into the generic deviceAdded and
        // deviceRemoved below.
        @Override
        public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
            deviceAdded(registry, device);
        }

        @Override
        public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
            deviceRemoved(registry, device);
        }

        @Override
        public void localDeviceAdded(Registry registry, LocalDevice device) {
            deviceAdded(registry, device);
        }

        @Override
        public void localDeviceRemoved(Registry registry, LocalDevice device) {
            deviceRemoved(registry, device);
        }

        @Override
        public void deviceAdded(Registry registry, Device device) {
            // 只添加支持 AVTransport 服务的设备（可投屏）
            if (isDmrDevice(device)) {
                // The list and adapter are changed on the UI thread because views and their
                // adapters may only be touched there; the contains check keeps a device reported
                // twice from getting a second row.
                runOnUiThread(() -> {
                    if (!deviceList.contains(device)) {
                        deviceList.add(device);
                        deviceAdapter.add(device.getDetails().getFriendlyName());
                        deviceAdapter.notifyDataSetChanged();
                        if (deviceList.size() == 0) controlPanel.setVisibility(View.GONE);

                    }
                });
            }
        }

        @Override
        public void deviceRemoved(Registry registry, Device device) {
            // Rebuilding every name from deviceList keeps row positions equal to list indices.
            // Removing one name by value would drop only its first match, which goes wrong when
            // friendly names repeat. The control panel is hidden once no devices remain.
            runOnUiThread(() -> {
                deviceList.remove(device);
                deviceAdapter.clear();
                for (Device d : deviceList) {
                    deviceAdapter.add(d.getDetails().getFriendlyName());
                }
                deviceAdapter.notifyDataSetChanged();
                if (deviceList.size() == 0) controlPanel.setVisibility(View.GONE);
            });
        }

        @Override
        public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device) {}

        @Override
        public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception ex) {}
    };

    /**
     * initViews runs before bindUpnpService so that deviceAdapter exists by the time the
     * connection callback calls searchDevices.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dlna_cast);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
        // 获取传入的视频URL
        videoUrl = getIntent().getStringExtra("videoUrl");

        initViews();
        bindUpnpService();
        bindEvents();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        backButton = findViewById(R.id.btn_return);
        searchButton = findViewById(R.id.search_button);
        deviceListView = findViewById(R.id.device_list_view);
        controlPanel = findViewById(R.id.control_panel);
        playPauseButton = findViewById(R.id.btn_play_pause);
        stopButton = findViewById(R.id.btn_stop);
        volumeSeekBar = findViewById(R.id.seekbar_volume);
        muteButton = findViewById(R.id.btn_mute);
        btn_help = findViewById(R.id.btn_help);
        // Starts from an empty ArrayList, which is growable, so the adapter's later add and clear
        // calls can change it.
        deviceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        deviceListView.setAdapter(deviceAdapter);
    }

    /**
     * 绑定 UPnP 核心服务
     */
    private void bindUpnpService() {
        // BIND_AUTO_CREATE starts the Cling service if it is not already running;
        // onServiceConnected arrives later and asynchronously once the bind completes.
        Intent intent = new Intent(this, AndroidUpnpServiceImpl.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 判断设备是否支持投屏（有 AVTransport 服务）
     */
    private boolean isDmrDevice(Device device) {
        // findService returns null when the device declares no AVTransport service, so such
        // devices never enter the list.
        return device.findService(new UDAServiceType("AVTransport")) != null;
    }

    /**
     * 搜索设备
     */
    private void searchDevices() {
        // Does nothing until the service is bound. The local list, the adapter and the registry's
        // remote devices are all dropped before searching, so renderers still on the network are
        // announced again through remoteDeviceAdded instead of staying silently known.
        if (upnpService == null) return;
        deviceList.clear();
        deviceAdapter.clear();
        upnpService.getRegistry().removeAllRemoteDevices();
        upnpService.getControlPoint().search(); // 开始搜索所有设备
    }

    /**
     * 绑定控件事件
     */
    private void bindEvents() {
        // 返回按钮
        backButton.setOnClickListener(v -> finish());

        // 搜索按钮
        searchButton.setOnClickListener(v -> searchDevices());

        // 设备列表点击（选择设备并投屏）
        deviceListView.setOnItemClickListener((parent, view, position, id) -> {
            // Uses the row position as an index into deviceList, which depends on the list and
            // adapter staying aligned.
            selectedDevice = deviceList.get(position);
            playVideo(selectedDevice); // 点击即投屏
        });

        // 播放/暂停
        playPauseButton.setOnClickListener(v -> togglePlayPause());

        // 停止
        stopButton.setOnClickListener(v -> stopPlayback());

        // 音量调节
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is false for the setProgress call in queryDeviceVolume, so showing the
                // renderer's volume does not send it back as a SetVolume.
                if (fromUser && renderingControlService != null) {
                    setDeviceVolume(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // 静音切换
        muteButton.setOnClickListener(v -> toggleMuteState());


        // Opens WebActivity with a blank title on a help page bundled in the app's assets.
        btn_help.setOnClickListener(v -> {
            Intent intent = new Intent(aty,WebActivity.class );
            Bundle b =new Bundle();
            b.putString("title", "");
            b.putString("storyUrl", "file:///android_asset/web/casting.html");
            intent.putExtras(b);
            ActivityUtils.skipActivity(aty, intent);


        });


    }

    /**
     * 核心：向设备设置视频URL并执行播放（实现投屏）
     */
    private void playVideo(Device device) {
        // 获取设备服务
        avTransportService = device.findService(new UDAServiceType("AVTransport"));
        // Both service fields are overwritten from the tapped device before anything is sent, so
        // tapping another row retargets every control. The volume and mute queries run even if
        // AVTransport is missing, and each shows its own toast when RenderingControl is absent.
        renderingControlService = device.findService(new UDAServiceType("RenderingControl"));
        queryDeviceVolume();
        queryDeviceMuteState();

        if (avTransportService == null) {
            Toast.makeText(this, "该设备不支持投屏播放", Toast.LENGTH_SHORT).show();
            return;
        }

        // 第一步：设置视频URI
        upnpService.getControlPoint().execute(new SetAVTransportURI(avTransportService, videoUrl, "") {
            @Override
            public void success(ActionInvocation invocation) {
                // Play is sent only from SetAVTransportURI's success, so the renderer has accepted
                // the URI before it is told to play; the empty string is the metadata argument.
                super.success(invocation);
                // 第二步：执行播放
                upnpService.getControlPoint().execute(new Play(avTransportService) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        // The control panel appears only after Play succeeds; the failure
                        // callbacks are empty, so a failure in either step leaves the UI
                        // unchanged.
                        runOnUiThread(() -> {
                            controlPanel.setVisibility(View.VISIBLE);
                            playPauseButton.setText("暂停");
                            isPlaying = true;
                        });
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    }
                });
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
    }

    /**
     * 播放/暂停切换
     */
    private void togglePlayPause() {
        if (avTransportService == null) {
            Toast.makeText(this, "未连接投屏设备", Toast.LENGTH_SHORT).show();
            return;
        }

        // A tap whose action fails leaves both the label and isPlaying as they were, because both
        // change only on success.
        if (isPlaying) {
            // 暂停
            upnpService.getControlPoint().execute(new Pause(avTransportService) {
                @Override
                public void success(ActionInvocation invocation) {
                    runOnUiThread(() -> {
                        playPauseButton.setText("播放");
                        isPlaying = false;
                    });
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                }
            });
        } else {
            // 播放
            upnpService.getControlPoint().execute(new Play(avTransportService) {
                @Override
                public void success(ActionInvocation invocation) {
                    runOnUiThread(() -> {
                        playPauseButton.setText("暂停");
                        isPlaying = true;
                    });
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                }
            });
        }
    }

    /**
     * 停止播放
     */
    private void stopPlayback() {
        if (avTransportService == null) {
            Toast.makeText(this, "未连接投屏设备", Toast.LENGTH_SHORT).show();
            return;
        }

        upnpService.getControlPoint().execute(new Stop(avTransportService) {
            @Override
            public void success(ActionInvocation invocation) {
                // A successful Stop also resets the mute label and flag locally without asking the
                // renderer, and hides the panel until the next cast.
                runOnUiThread(() -> {
                    playPauseButton.setText("播放");
                    isPlaying = false;
                    muteButton.setText("静音");
                    isMuted = false;
                    controlPanel.setVisibility(View.GONE);
                });
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
    }

    /**
     * 快进
     */
    private void seekForward() {
        // The offset is in milliseconds: 10 * 1000 = 10000 ms, which is ten seconds.
        seekToRelative(10 * 1000); // 快进10秒
    }

    /**
     * 快退
     */
    private void seekBackward() {
        seekToRelative(-10 * 1000); // 快退10秒
    }

    /**
     * 相对 seek（快进/快退）
     */
    private void seekToRelative(final int millis) {
        if (avTransportService == null) {
            Toast.makeText(this, "未连接投屏设备", Toast.LENGTH_SHORT).show();
            return;
        }

        // The current position is read with GetPositionInfo, and Seek is sent from inside its
        // callback, so the target is relative to the renderer's own elapsed time.
        upnpService.getControlPoint().execute(new GetPositionInfo(avTransportService) {
            @Override
            public void received(ActionInvocation invocation, PositionInfo positionInfo) {
                try {
                    // Elapsed seconds are scaled to milliseconds, the offset is added, and the
                    // result is clamped at 0. At 5 s with -10000 the sum is 5000 - 10000 = -5000,
                    // which becomes 0. At 65 s with +10000 the target is 75000 ms, which
                    // formatTimeToSeconds turns into "75".
                    long position = positionInfo.getTrackElapsedSeconds() * 1000L;
                    long newPos = position + millis;
                    if (newPos < 0) newPos = 0;

                    // 执行 seek
                    upnpService.getControlPoint().execute(new Seek(avTransportService, formatTimeToSeconds(newPos)) {
                        @Override
                        public void success(ActionInvocation invocation) {
                        }

                        @Override
                        public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        }
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
    }

    /**
     * 获取设备当前音量
     */
    private void queryDeviceVolume() {
        if (renderingControlService == null) {
            Toast.makeText(this, "设备不支持音量控制", Toast.LENGTH_SHORT).show();
            return;
        }

        // Instance ID 0 addresses the renderer's default instance, as in the other
        // RenderingControl calls here.
        upnpService.getControlPoint().execute(new GetVolume(new UnsignedIntegerFourBytes(0), renderingControlService) {
            @Override
            public void received(ActionInvocation invocation, int currentVolume) {
                // The reported volume is put on the seek bar as it is, with no scaling to the
                // bar's range.
                runOnUiThread(() -> volumeSeekBar.setProgress(currentVolume));
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
    }

    /**
     * 设置设备音量
     */
    private void setDeviceVolume(int volume) {
        // Called for every user-driven progress change, so a single drag of the bar can send many
        // SetVolume actions.
        if (renderingControlService == null) {
            Toast.makeText(this, "设备不支持音量控制", Toast.LENGTH_SHORT).show();
            return;
        }

        upnpService.getControlPoint().execute(new SetVolume(new UnsignedIntegerFourBytes(0), renderingControlService, volume) {
            @Override
            public void success(ActionInvocation invocation) {
                super.success(invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
    }

    /**
     * 获取设备静音状态
     */
    private void queryDeviceMuteState() {
        if (renderingControlService == null) {
            Toast.makeText(this, "设备不支持静音控制", Toast.LENGTH_SHORT).show();
            return;
        }

        upnpService.getControlPoint().execute(new GetMute(new UnsignedIntegerFourBytes(0), renderingControlService) {
            @Override
            public void received(ActionInvocation invocation, boolean currentMute) {
                // Mirrors the renderer's reported state into isMuted, so the next toggleMuteState
                // sends the opposite of what the device said.
                isMuted = currentMute;
                runOnUiThread(() -> muteButton.setText(currentMute ? "取消静音" : "静音"));
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
    }

    /**
     * 切换静音状态
     */
    private void toggleMuteState() {
        if (renderingControlService == null) {
            Toast.makeText(this, "设备不支持静音控制", Toast.LENGTH_SHORT).show();
            return;
        }

        // The target state is captured before sending and stored only on success, so a failed
        // SetMute leaves isMuted and the button label unchanged.
        final boolean newMuteState = !isMuted;
        upnpService.getControlPoint().execute(new SetMute(new UnsignedIntegerFourBytes(0), renderingControlService, newMuteState) {
            @Override
            public void success(ActionInvocation invocation) {
                super.success(invocation);
                isMuted = newMuteState;
                runOnUiThread(() -> muteButton.setText(newMuteState ? "取消静音" : "静音"));
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
    }

    /**
     * 毫秒转传秒
     */
    private String formatTimeToSeconds(long millis) {
        // Integer division drops the sub-second part, so 75999 ms gives "75".
        long seconds = millis / 1000;
        return String.valueOf(seconds);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放资源
        if (upnpService != null) {
            // The listener is removed before the registry shuts down so that no more device
            // callbacks post into this activity. The connection is unbound after that, and the
            // device and service fields are cleared.
            upnpService.getRegistry().removeListener(registryListener);
            upnpService.getRegistry().shutdown();
            upnpService = null;
        }
        unbindService(serviceConnection);
        selectedDevice = null;
        avTransportService = null;
        renderingControlService = null;
    }

    /**
     * The layout is set in onCreate rather than in this hook.
     */
    @Override
    protected void setContent() {

    }

    /**
     * This screen shows no fragments, so the hook does nothing.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }
}
