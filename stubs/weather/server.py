#!/usr/bin/env python3
"""Stand-in for the weather web service that weather/WeatherManager queries (a YQL query over
plain HTTP, which these machines cannot reach). The app reaches it as an HTTP proxy: run the JVM
with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT. It answers the query's city from
cities.csv beside this file: the temperature follows the season between the city's January and
July means, and the conditions follow the city's share of wet days, for today and the next four
days, in the JSON shape WeatherManager.parseWeatherJson reads. An unknown city gives count 0.

Usage: python3 server.py [PORT]   (default 8099; prints "listening PORT" when ready)
"""
import csv, datetime, json, math, os, re, sys, zlib
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import urlsplit, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))

# condition code and text, from dry to wet and cold
SUNNY, CLOUDY, SHOWERS, RAIN, THUNDER, SNOW, SLEET = (
    (32, 'Sunny'), (26, 'Cloudy'), (11, 'Showers'), (12, 'Rain'),
    (4, 'Thunderstorms'), (16, 'Snow'), (18, 'Sleet'))


def load_cities():
    cities = {}
    with open(os.path.join(HERE, 'cities.csv')) as f:
        for row in csv.reader(line for line in f if not line.startswith('#')):
            cities[row[0].lower()] = (row[0], float(row[1]), float(row[2]), int(row[3]))
    return cities


def mean_temp(jan, jul, day):
    # a cosine through the year: coldest on 15 January, warmest six months later
    phase = 2 * math.pi * (day.timetuple().tm_yday - 15) / 365.0
    return (jan + jul) / 2 - (jul - jan) / 2 * math.cos(phase)


def condition(name, wet, temp, day):
    roll = zlib.crc32(('%s %s' % (name, day.isoformat())).encode()) % 10
    if roll >= wet:
        return SUNNY if roll >= wet + (10 - wet) // 2 else CLOUDY
    if temp <= 30:
        return SNOW
    if temp <= 36:
        return SLEET
    return (SHOWERS, RAIN, THUNDER)[roll % 3] if temp > 70 else (SHOWERS, RAIN)[roll % 2]


def answer(city, today):
    found = load_cities().get(city.strip().lower())
    if not found:
        return {'query': {'count': 0, 'results': None}}
    name, jan, jul, wet = found
    forecast = []
    for i in range(5):
        day = today + datetime.timedelta(days=i)
        temp = mean_temp(jan, jul, day)
        code, text = condition(name, wet, temp, day)
        forecast.append({'code': str(code), 'date': day.strftime('%d %b %Y'), 'day': day.strftime('%a'),
                         'high': str(round(temp + 5)), 'low': str(round(temp - 5)), 'text': text})
    now = forecast[0]
    item = {'condition': {'code': now['code'], 'text': now['text'],
                          'temp': str(round(mean_temp(jan, jul, today))), 'date': now['date']},
            'forecast': forecast}
    return {'query': {'count': 1, 'results': {'channel': {'item': item}}}}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        query = parse_qs(urlsplit(self.path).query).get('q', [''])[0]
        m = re.search(r"text\s*=\s*'([^']*)'", query)
        if not m:
            self.send_error(400, 'no city in the query')
            return
        body = json.dumps(answer(m.group(1), datetime.date.today())).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, *args):
        pass


if __name__ == '__main__':
    server = HTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8099), Handler)
    print('listening', server.server_port, flush=True)
    server.serve_forever()
